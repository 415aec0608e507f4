/*
 * Lists test questions after an attempt. Each row shows the question number tinted by result, the
 * question text and a full-solution button. Two constructors decide the data shape: one takes an
 * AttemptType for the whole list with plain question and solution lists, and the other takes
 * combined models that carry a type per entry. Whether attemptType is null decides which pair of
 * lists onBindViewHolder and getItemCount read. Solution entries are read at the same position as
 * questions, and the HostActivity's language flag swaps in the solution entry's question text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.TestQuestionListener;
import androidx.core.content.ContextCompat;
import app.ui.HostActivity;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter2 extends RecyclerView.Adapter {
    public List<TestQuestionModel> questions;
    public List<TestQuestionModel> solutions;
    public List<TestQuestionCombinedModel> combinedQuestions;
    public List<TestQuestionCombinedModel> combinedSolutions;
    public Context context;
    public TestQuestionListener attemptProvider;
    public HostActivity navigator;
    /**
     * Set only by the first constructor. The second leaves it null, which makes every row read the
     * combined lists.
     */
    public AttemptType attemptType;

    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public AdvancedWebView solutionView;
        public MathView mathView;
        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View itemView) {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.attempt_question_number);
            solutionView = itemView.findViewById(R.id.question_solution);
            mathView = itemView.findViewById(R.id.question_solution_maths);
            fullSolutionButton = itemView.findViewById(R.id.full_solution);
        }
    }

    public QuizAttemptAdapter2(Context c, HostActivity navigator, AttemptType attemptType,
                               TestQuestionListener attemptProvider, List<TestQuestionModel> questions,
                              List<TestQuestionModel> solutions) {
        context = c;
        this.attemptType = attemptType;
        this.attemptProvider = attemptProvider;
        this.navigator = navigator;
        this.questions = questions;
        this.solutions = solutions;
    }

    /**
     * This constructor leaves attemptType, questions and solutions unset.
     */
    public QuizAttemptAdapter2(Context context, HostActivity navigator, TestQuestionListener attemptProvider,
                               List<TestQuestionCombinedModel> questions, List<TestQuestionCombinedModel> solutions) {
        this.context = context;
        this.attemptProvider = attemptProvider;
        this.navigator = navigator;
        this.combinedQuestions = questions;
        this.combinedSolutions = solutions;
    }

    /**
     * Keeps order and size: entry i of the result is getQuestionModel() of entry i of qList, and
     * an empty input gives an empty list.
     */
    public final List<TestQuestionModel> toQuestionModels(List<TestQuestionCombinedModel> qList) {
        List<TestQuestionModel> list = new ArrayList<>();

        for (TestQuestionCombinedModel q : qList) {
            list.add(q.getQuestionModel());
        }

        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizAttemptViewHolder(LayoutInflater.from(context).inflate(
                R.layout.quiz_attempt_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final QuizAttemptViewHolder holder = (QuizAttemptViewHolder) viewHolder;
        TestQuestionModel question;
        TestQuestionModel solution;

        // This branch must match getItemCount, which counts questions here and combinedQuestions
        // otherwise; if they differ, get(position) goes out of range.
        if (attemptType != null) {
            question = questions.get(position);
            // A null solutions list gives a null solution, which is still handed to the click
            // listener below.
            solution = solutions != null ? solutions.get(position) : null;
            // The web view first gets the placeholder string through c(). The question text
            // replaces it below only when that text is non-empty.
            holder.solutionView.c(context.getResources().getString(R.string.tap_here_to_view_full_solution));
            holder.solutionView.setOnLongClickListener(LongClickConsumer.first);
            String text = question.getQuestion();

            if (navigator.isLanguageChanged()) {
                text = solution.getQuestion();
            }

            if (!AppUtils.isNullOrEmpty(text)) {
                // A closing math tag anywhere sends the text to the MathView and hides the web
                // view. For example, "a<math>b</math>" goes to the MathView, while "<p>a</p>" goes
                // to the web view. Both visibilities are set each time because holders are reused.
                if (text.contains("</math>")) {
                    holder.solutionView.setVisibility(View.GONE);
                    holder.mathView.setVisibility(View.VISIBLE);
                    holder.mathView.setText(text);
                } else {
                    holder.solutionView.setVisibility(View.VISIBLE);
                    holder.mathView.setVisibility(View.GONE);
                    holder.solutionView.c(text);
                }
            }

            // Shows the model's own question number, not position plus one.
            holder.questionNumber.setText(String.valueOf(question.getQuestionNumber()));

            // Every row gets the same colour, because attemptType covers the whole list: green for
            // correct, red for wrong, grey for unattempted.
            switch (attemptType) {
                case correct:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
                case unattempted:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
            }

            holder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener(this, question, position, solution));
        } else {
            TestQuestionCombinedModel combinedQuestion = combinedQuestions.get(position);
            TestQuestionCombinedModel combinedSolution = combinedSolutions != null ? combinedSolutions.get(position) : null;
            holder.solutionView.c(context.getResources().getString(R.string.tap_here_to_view_full_solution));
            String text = combinedQuestion.getQuestionModel().getQuestion();

            if (navigator.isLanguageChanged()) {
                text = combinedSolution.getQuestionModel().getQuestion();
            }

            if (!AppUtils.isNullOrEmpty(text)) {
                if (text.contains("</math>")) {
                    holder.solutionView.setVisibility(View.GONE);
                    holder.mathView.setVisibility(View.VISIBLE);
                    holder.mathView.setText(text);
                } else {
                    holder.solutionView.setVisibility(View.VISIBLE);
                    holder.mathView.setVisibility(View.GONE);
                    holder.solutionView.c(text);
                }
            }

            holder.questionNumber.setText(String.valueOf(combinedQuestion.getQuestionModel().getQuestionNumber()));

            // Here the tint is chosen per row from the combined entry's own getType().
            switch (combinedQuestion.getType()) {
                case correct:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
                case unattempted:
                    holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
            }

            // The combined listener receives this adapter, the combined question, its position and
            // the matching combined solution.
            holder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener2(this, combinedQuestion, position, combinedSolution));
        }

        // Set on every row from either branch, with the holder and mode 1.
        holder.solutionView.setOnTouchListener(new TouchPerformClickListener(holder, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built without data shows nothing instead
        // of failing.
        return attemptType != null ? (questions != null ? questions.size() : 0) :
                (combinedQuestions != null ? combinedQuestions.size() : 0);
    }
}
