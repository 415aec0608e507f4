/*
 * Shows a paged list of quizzes, where a null entry stands for a loading row with its own view
 * type and layout. Callers add pages with addQuizzes and drop the loading row with
 * removeLoadingItem. Each quiz row shows the title, question count, an optional solution link and
 * an attempt count. A row is enabled or disabled by comparing the current time with the quiz's
 * start and end times, parsed with one shared date format.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizTitleModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.binding.CourseRowBinding;
import app.callback2.QuizView;
import app.codec.ValueHolder;
import app.listeners.ActionClickListener;
import app.listeners.CourseClickListener;
import app.util2.AppUtils;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final QuizView repository;

	public interface QuizClickListener {
		void onQuizClick(QuizTitleModel quizTitleModel);
	}

	/**
	 * Elements are QuizTitleModel objects, or null for the loading row.
	 */
	public final ArrayList quizzes;
	public final SimpleDateFormat dateFormat;
	public final QuizClickListener clickListener;

	public QuizListAdapter(QuizView repository, QuizClickListener clickListener) {
		this.repository = repository;
		this.clickListener = clickListener;
		quizzes = new ArrayList<>();
		// "HH" is the 24-hour field, so times need no AM/PM marker.
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
	}

	@Override
	public final int getItemViewType(int position) {
		// A null element is the loading placeholder (type 1), and any quiz is type 0, matching the
		// two layouts in onCreateViewHolder.
		return quizzes.get(position) == null ? 1 : 0;
	}

	/**
	 * Appends the page as given, including any null in it, and refreshes every row.
	 */
	public final void addQuizzes(List<QuizTitleModel> list) {
		quizzes.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * The last element must be the loading placeholder; on an empty list remove(-1) throws. After
	 * the removal size() equals the old last index, so 11 items become 10 and position 10 is
	 * reported as removed.
	 */
	public final void removeLoadingItem() {
		quizzes.remove(quizzes.size() - 1);
		notifyItemRemoved(quizzes.size());
	}

	// Holds the views of a quiz row
	public static final class QuizViewHolder extends RecyclerView.ViewHolder {
		public final CourseRowBinding binding;

		public QuizViewHolder(View itemView) {
			super(itemView);
			binding = CourseRowBinding.bindQuiz(itemView);
		}
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v;
		if (viewType == 0) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false);
			return new QuizViewHolder(v);
		} else {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_loading, parent, false);
			return new LoadingViewHolder(v);
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof QuizViewHolder) {
			QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
			QuizTitleModel quiz = (QuizTitleModel) quizzes.get(position);

			// The solution link shows only when the show flag is "1" and the video field is
			// neither empty nor "0".
			quizViewHolder.binding.quizTitle.setText(quiz.getTitle());
			((TextView) quizViewHolder.binding.questionCount).setText(quiz.getTotalquestion());

			((TextView) quizViewHolder.binding.solution).setVisibility(quiz.getShowSolutionsVideo().equals("1") && !AppUtils.isNullOrEmpty(quiz.getQuizSolutionsVideo())
					&& !quiz.getQuizSolutionsVideo().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
			((TextView) quizViewHolder.binding.solution).setOnClickListener(
					new ViewClickDispatcher(quizViewHolder,quiz,7));

			// Both times are parsed with the shared dateFormat, which expects a zone name after
			// the seconds.
			long startTime = AppUtils.parseTime(quiz.getDateTimeStart(), dateFormat);
			long endTime = AppUtils.parseTime(quiz.getDateTimeEnd(), dateFormat);
			long currentTime = System.currentTimeMillis();
			// A row is live when now lies inside the window, when start equals end, or when it has
			// started and its end is before its start; for example start 10:00, end 09:00, now
			// 11:00 is live. Otherwise a future start shows the go-live message and a past end,
			// with start not after end, shows the ended message, and both disable the row. If no
			// branch applies, these views are not touched.
			if ((currentTime >= startTime && currentTime <= endTime) || (startTime == endTime)
					|| (currentTime >= startTime) && (startTime > endTime)) {
				((TextView) quizViewHolder.binding.quizStatus).setVisibility(View.GONE);
				quizViewHolder.itemView.setEnabled(true);
				((LinearLayout) quizViewHolder.binding.attemptLayout).setVisibility(View.VISIBLE);
			} else if (AppUtils.isFutureDate(quiz.getDateTimeStart())) {
				((TextView) quizViewHolder.binding.quizStatus).setVisibility(View.VISIBLE);
				((TextView) quizViewHolder.binding.quizStatus).setText(
						AppUtils.getString(R.string.quiz_will_go_live_at) + " " + quiz.getDateTimeStart());
				quizViewHolder.itemView.setEnabled(false);
				((LinearLayout) quizViewHolder.binding.attemptLayout).setVisibility(View.GONE);
			} else if (AppUtils.isPastDate(quiz.getDateTimeEnd()) && startTime <= endTime) {
				((TextView) quizViewHolder.binding.quizStatus).setVisibility(View.VISIBLE);
				((TextView) quizViewHolder.binding.quizStatus).setText(AppUtils.getString(R.string.test_has_ended));
				quizViewHolder.itemView.setEnabled(false);
				((LinearLayout) quizViewHolder.binding.attemptLayout).setVisibility(View.GONE);
			}

			// The row and the attempt button get separate listeners, each built with this quiz and
			// holder.
			quizViewHolder.itemView.setOnClickListener(new ActionClickListener(this, quiz, quizViewHolder, 20));
			((TextView) quizViewHolder.binding.quizAttempt).setOnClickListener(
					new CourseClickListener(this, quiz, quizViewHolder, 14));

			Date startDate = Calendar.getInstance().getTime();
			try {
				// If parsing fails, startDate keeps the current time assigned above.
				startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// The attempt count is computed, not loaded: days since a fixed reference date, times
			// a factor chosen by row parity, plus the quiz id. For example, 10 days at an even
			// position gives 22450, and id 7 makes 22457. The cap string is shown once the product
			// alone reaches 100000, and parseLong throws if the id is not numeric.
			long daysSinceStart = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime());
			long attempts = daysSinceStart * (position % 2 == 0 ? 2245L : 2276L);
			long finalAttempts = attempts + Long.parseLong(quiz.getId());
			if (attempts >= 100000)
				quizViewHolder.binding.attemptCount.setText(R.string.view_cap);
			else
				quizViewHolder.binding.attemptCount.setText(String.valueOf(finalAttempts));
		}
	}

	@Override
	public final int getItemCount() {
		return quizzes.size();
	}

	/**
	 * Holder for the loading row; onBindViewHolder binds nothing to it.
	 */
	public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

		public LoadingViewHolder(View itemView) {
			super(itemView);
			ValueHolder.bind(itemView);
		}
	}
}
