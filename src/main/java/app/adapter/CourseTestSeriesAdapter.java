/*
 * Shows test-series rows from a list the adapter creates and owns, which starts empty. Each bind
 * loads the logo, sets the title and builds a summary of the free and premium test counts. It also
 * shows or hides the view-count area from config. A row tap goes to an OptionsMenu with code 17
 * and a view-count tap to a ListRowClickListener with code 13, each given this adapter and the
 * course.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseTestSeriesDataModel;

import app.binding.CourseRowBinding;
import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import listeners.OptionsMenu;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class CourseTestSeriesAdapter extends RecyclerView.Adapter {
    public DynamicLinkView dynamicLinkListener;
    public CourseTestSeriesListener adapterListener;
    /**
     * The list is final and starts empty, so callers fill this same instance and then notify the
     * adapter.
     */
    public final ArrayList<CourseTestSeriesDataModel> courses;

    public interface CourseTestSeriesListener {
        void onItemClick(CourseTestSeriesDataModel course);
    }

    public CourseTestSeriesAdapter(DynamicLinkView dynamicLinkListener, CourseTestSeriesListener adapterListener) {
        this.dynamicLinkListener = dynamicLinkListener;
        this.adapterListener = adapterListener;
        this.courses = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_test_series, parent, false);
        return new CourseTestSeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseTestSeriesViewHolder viewHolder = (CourseTestSeriesViewHolder) holder;
        CourseTestSeriesDataModel course = courses.get(position);
        // All row views come from the binding that was made once in the view holder.
        CourseRowBinding binding = viewHolder.binding;

        // Set background based on position (both rows currently use white)
        if (position % 2 == 0) {
            binding.attemptLayout.setBackgroundColor(
                    ContextCompat.getColor(binding.getLinearRoot().getContext(), R.color.white));
        } else {
            binding.attemptLayout.setBackgroundColor(
                    ContextCompat.getColor(binding.getLinearRoot().getContext(), R.color.white));
        }

        // Load image
        AppUtils.loadImageWithPlaceholder(
                binding.getLinearRoot().getContext(),
                binding.attemptIcon,
                course.getLogo());

        // Set title
        binding.attemptCount.setText(course.getTitle());

        // Set quiz title based on test counts
        if (!AppUtils.isNullOrEmpty(course.getFreetest()) &&
                !AppUtils.isNullOrEmpty(course.getTotaltesttitle()) &&
                !AppUtils.isNullOrEmpty(course.getFreetestpdf()) &&
                !AppUtils.isNullOrEmpty(course.getPaidtestpdf())) {

            // The free count is freetest + freetestpdf, and the premium count is both totals minus
            // the free count. For example, freetest 2, freetestpdf 1, paidtestpdf 5 and
            // totaltesttitle 10 give 3 free and 12 premium. Each field must parse as an int.
            int freeTest = Integer.parseInt(course.getFreetest()) +
                    Integer.parseInt(course.getFreetestpdf());

            int premiumTests = (Integer.parseInt(course.getPaidtestpdf()) +
                    Integer.parseInt(course.getTotaltesttitle())) -
                    (Integer.parseInt(course.getFreetest()) +
                            Integer.parseInt(course.getFreetestpdf()));

            if (freeTest == 0 && premiumTests == 0) {
                // When any count is empty this branch is skipped and the outer else clears
                // quizTitle instead.
                binding.quizTitle.setText("");
            } else if (freeTest == 0) {
                // With no free tests, only the premium count and its label are shown, for example
                // "12" followed by the premium_tests string.
                binding.quizTitle.setText(String.format("%s %s",
                        String.valueOf(premiumTests),
                        binding.getLinearRoot().getContext().getResources().getString(R.string.premium_tests)));
            } else if (premiumTests == 0) {
                binding.quizTitle.setText(String.format("%s %s",
                        String.valueOf(freeTest),
                        binding.getLinearRoot().getContext().getResources().getString(R.string.free_test)));
            } else {
                // With both counts non-zero, the text joins four parts: the free count, the
                // free_test_plus string, the premium count and the premium_tests string.
                binding.quizTitle.setText(String.format("%s %s %s %s",
                        String.valueOf(freeTest),
                        binding.getLinearRoot().getContext().getResources().getString(R.string.free_test_plus),
                        String.valueOf(premiumTests),
                        binding.getLinearRoot().getContext().getResources().getString(R.string.premium_tests)));
            }
        } else {
            binding.quizTitle.setText("");
        }

        // The view-count area is shown or hidden on every bind, so recycled rows follow the
        // current config.
        if (AppConfig.isViewCountEnabled()) {
            binding.viewCountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.viewCountLayout.setVisibility(View.GONE);
        }

        // Set click listeners
        binding.attemptLayout.setOnClickListener(new OptionsMenu(this, course, 17));

        binding.viewCountLayout.setOnClickListener(new ListRowClickListener(this, course, 13));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public final class CourseTestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final CourseRowBinding binding;

        public CourseTestSeriesViewHolder(View itemView) {
            super(itemView);
            // The binding is built through bindPurchase from the inflated element_test_series row.
            binding = CourseRowBinding.bindPurchase(itemView);
        }
    }
}
