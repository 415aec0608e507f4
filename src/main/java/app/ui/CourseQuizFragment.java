/*
 * Shows a course's quizzes in a list, asking a view model for them once the view exists and
 * getting the results back through the callback methods this fragment implements. onCreateView
 * binds the layout's empty-state block and recycler into binding, and the list callbacks then
 * switch between them. onViewCreated reads the course id from the arguments and starts the request
 * with this fragment as receiver. A chosen quiz model is saved as JSON in shared preferences, and
 * quiz details pass the quiz id to the inherited insertLeads with the label Attempted.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.google.gson.Gson;

import java.util.List;

import app.adapter.QuizListAdapter;
import app.layout.EmptyStateBinding;
import app.binding.LiveUpcomingFragmentTab;
import app.callback2.QuizTitleListView;
import app.callback2.QuizView;
import kotlin.NotImplementedError;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class CourseQuizFragment extends BasePaymentFragment implements QuizTitleListView, QuizView, QuizListAdapter.QuizClickListener {
    public String courseId;
    /**
     * Holds the root, the empty-state binding (decorator) and the recycler; it stays null until
     * onCreateView succeeds, so the list callbacks must arrive after that.
     */
    public LiveUpcomingFragmentTab binding;
    /**
     * A new adapter is built on every non-empty showQuizTitles call; the old one is not updated.
     */
    public QuizListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        // id tracks the view being looked up so the exception below names whichever one was
        // missing.
        int id = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout root = (LinearLayout) view;
                binding = new LiveUpcomingFragmentTab(root, emptyStateBinding, recyclerView);
                return root;
            }
            // Reached only when the recycler is missing, so the error reports its id instead of
            // the empty-state view's.
            id = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // String.valueOf turns an absent courseid argument into the text null rather than a null
        // reference.
        courseId = String.valueOf(requireArguments().getString("courseid"));
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this, courseId);
    }

    @Override
    public final void showQuizTitle(QuizTitleModel model) {
        // Serializes the whole model with Gson under CURRENT_QUIZ_MODEL; apply updates the
        // in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model));
        editor.apply();
    }

    @Override
    public final void showQuizExams(List<? extends QuizExam> quizExams) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showQuizTitles(List<? extends QuizTitleModel> quizTitles) {
        // An empty result shows the empty-state block with a No Quizzes message and hides the
        // list; the non-empty branch does the reverse, so each call leaves just one of the two
        // visible.
        if (AppUtils.isListEmpty(quizTitles)) {
            binding.decorator.getRoot().setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            ((TextView) binding.decorator.messageText).setText("No Quizzes");
            return;
        }
        binding.decorator.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // This fragment is passed as both adapter arguments, and the raw List cast lets the
        // wildcard list reach addQuizzes.
        adapter = new QuizListAdapter(this, this);
        adapter.addQuizzes((List) quizTitles);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void showQuizList(List<? extends QuizTitleModel> quizTitles) {
        // Uses the same display path as showQuizTitles.
        showQuizTitles(quizTitles);
    }

    @Override
    public final void showQuizResults(List<? extends QuizTitleModel> quizResults) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showQuizTitleDetails(QuizTitleModel quizTitle) {
        String id = quizTitle.getId();
        // The quiz id must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, for example on an empty id.
        insertLeads("Attempted", 5, Integer.parseInt(id));
    }

    @Override
    public final void onQuizClick(QuizTitleModel quizTitle) {
    }
}
