/*
 * Shows one attempt's quiz questions in a vertical RecyclerView, built from the attempt type and
 * question list passed to the constructor.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizAttemptAdapter;

import com.acharya.classes.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

public final class QuizAttemptFragment extends BasePaymentFragment {
    public AttemptType attemptType;
    public RecyclerView attemptRecycler;
    public List<QuizQuestionsModel> questions;
    /**
     * Always 0 from the constructor; it is passed to the adapter as its last argument.
     */
    public int startPosition;

    public QuizAttemptFragment(final AttemptType attemptType, final List questions) {
        this.attemptType = attemptType;
        this.questions = questions;
        this.startPosition = 0;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.attemptRecycler = (RecyclerView) view.findViewById(R.id.quiz_attempt_recycler);
        // Runs after onCreateView has inflated the layout, so the recycler id resolves. The
        // adapter receives the question list and attempt type as given.
        final QuizAttemptAdapter quizAttemptAdapter = new QuizAttemptAdapter(this.getContext(), this.questions, this.attemptType, this.startPosition);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.attemptRecycler.setLayoutManager(layoutManager);
        this.attemptRecycler.setAdapter(quizAttemptAdapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }
}
