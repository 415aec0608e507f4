/*
 * Lists the questions of one attempt category (correct, wrong or unattempted), each with a number
 * badge tinted by that category. The constructor copies the question list. Each AttemptViewHolder
 * is set up once when created, with the badge tint, a click listener on the full-solution button
 * and a touch listener on the web view. onBindViewHolder then only fills the question content and
 * number for the row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener2;
import androidx.core.content.ContextCompat;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {
    public AttemptType attemptType;
    public Context context;
    public int currentIndex;
    public ArrayList questions;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> list, AttemptType attemptType, int currentIndex) {
        this.context = context;
        // A copy, so later changes to the caller's list do not reach the rows.
        this.questions = new ArrayList<>(list);
        this.attemptType = attemptType;
        this.currentIndex = currentIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AttemptViewHolder(LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttemptViewHolder attemptViewHolder = (AttemptViewHolder) viewHolder;
        QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.questions.get(i);
        // Despite the solution view names, the question text goes here: to MathView when it holds
        // a closing math tag and to the web view otherwise. Exactly one is visible, 0 meaning
        // VISIBLE and 8 meaning GONE.
        if (quizQuestionsModel.getQuestion().contains("</math>")) {
            attemptViewHolder.solutionView.setVisibility(8);
            attemptViewHolder.solutionMathView.setVisibility(0);
            attemptViewHolder.solutionMathView.setText(quizQuestionsModel.getQuestion());
        } else {
            attemptViewHolder.solutionView.setVisibility(0);
            attemptViewHolder.solutionMathView.setVisibility(8);
            attemptViewHolder.solutionView.c(quizQuestionsModel.getQuestion());
        }
        // The badge shows the question's id, not its position in the list.
        attemptViewHolder.numberView.setText(quizQuestionsModel.getId());
    }

    @Override
    public int getItemCount() {
        ArrayList questionList = this.questions;
        if (questionList != null) {
            return questionList.size();
        }
        return 0;
    }

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public AdvancedWebView solutionView;
        public MathView solutionMathView;
        public Button fullSolutionButton;

        public AttemptViewHolder(View view) {
            super(view);
            this.numberView = (TextView) view.findViewById(R.id.attempt_question_number);
            this.solutionView = (AdvancedWebView) view.findViewById(R.id.question_solution);
            this.solutionMathView = (MathView) view.findViewById(R.id.question_solution_maths);
            Button button = (Button) view.findViewById(R.id.full_solution);
            this.fullSolutionButton = button;
            // Listeners are attached once per holder and receive the holder, not a question, since
            // the holder is later bound to other rows.
            button.setOnClickListener(new ActionClickListener2(this, 5));
            // The tint is chosen at creation, not at bind, from the adapter-wide attemptType. Any
            // other value leaves the layout's own tint, and a null one throws NullPointerException
            // in the switch.
            switch (QuizAttemptAdapter.this.attemptType) {
                case correct:
                    this.numberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.green_500));
                    break;
                case wrong:
                    this.numberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.red_500));
                    break;
                case unattempted:
                    this.numberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.grey_40));
                    break;
                default:
                    break;
            }
            this.solutionView.setOnTouchListener(new TouchPerformClickListener(this, 0));
        }
    }
}
