/*
 * Draws the numbered question navigator for a quiz, one cell per question. Each cell is styled by
 * whether the question has an answered response and whether it is the selected question. The
 * questions, responses and selected question are public and read on every bind, so callers change
 * them and then refresh the adapter. Binding the selected, answered question also calls the
 * listener, cast to QuizFragment, to highlight the stored option. Each cell's click goes to
 * ChoiceClickListener with its question and position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import app.callback2.DownloadStateView;
import app.logging.Logger2;
import app.ui.QuizFragment;
import app.views.ViewFinder;

public final class QuizNavAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<QuizQuestionsModel> questions;
    public List<QuizQuestionResponseModel> responses;
    public QuizQuestionsModel selectedQuestion;
    public DownloadStateView listener;

    public QuizNavAdapter(Activity activity,
                          DownloadStateView questionNavCallbacks,
                          List<QuizQuestionsModel> questions,
                          List<QuizQuestionResponseModel> responses,
                          QuizQuestionsModel selectedQuestion) {
        this.questions = questions;
        this.activity = activity;
        this.listener = questionNavCallbacks;
        this.responses = responses;
        this.selectedQuestion = selectedQuestion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Builds the binding by hand. A missing question_number child throws NullPointerException
        // naming that resource, rather than failing later during bind.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_quiz_nav, parent, false);
        RelativeLayout layout = (RelativeLayout) view;
        TextView questionNumber = (TextView) ViewFinder.findChildViewById(view, R.id.question_number);
        if (questionNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.question_number)));
        }
        app.binding.TwoChildBinding binding = new app.binding.TwoChildBinding(layout, layout, questionNumber, 3);
        return new QuizNavViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        QuizNavViewHolder quizNavViewHolder =
                (QuizNavViewHolder) holder;
        // Cells show 1-based numbers, so position 0 is labelled 1.
        QuizQuestionsModel question = questions.get(position);
        QuizQuestionResponseModel response = null;
        // Scans every response without stopping, so when several share the question id the last
        // one wins. A question with no match stays unanswered.
        for (QuizQuestionResponseModel item : responses) {
            if (question.getId().equals(item.getQid())) {
                Logger2.log("Attempt : " + item.toString());
                response = item;
            }
        }
        ((TextView) quizNavViewHolder.binding.d).setText(String.valueOf(position + 1));
        // An option of "0" counts as unanswered, so that question gets the unattempted style, the
        // same as one with no response.
        if (response != null && !("0").equals(response.getOption())) {
            ((TextView) quizNavViewHolder.binding.d).setBackgroundResource((selectedQuestion.getId().equals(question.getId())) ?
                    R.drawable.attempted_current_drawable :
                    R.drawable.attempted_drawable);
            ((TextView) quizNavViewHolder.binding.d).setTextColor(Color.WHITE);
            if (selectedQuestion.getId().equals(question.getId())) {
                // The option is parsed only for the selected question. A non-numeric option throws
                // NumberFormatException, and a listener that is not a QuizFragment throws
                // ClassCastException.
                int option = Integer.parseInt(response.getOption());
                ((QuizFragment) listener).highlightAnswer(option);
            }
        } else {
            ((TextView) quizNavViewHolder.binding.d).setBackgroundResource((selectedQuestion.getId().equals(question.getId())) ?
                    R.drawable.unattempted_current_drawable :
                    R.drawable.unattempted_drawable);
            ((TextView) quizNavViewHolder.binding.d).setTextColor(Color.parseColor((selectedQuestion.getId().equals(question.getId())) ?
                    "#000000" :
                    "#818080"));
        }
        // Bold marks the current cell. setTypeface(null) returns other cells to the default
        // typeface, which keeps a recycled holder from staying bold.
        if (selectedQuestion.getId().equals(question.getId())) {
            TextView questionNumber = (TextView) quizNavViewHolder.binding.d;
            questionNumber.setTypeface(questionNumber.getTypeface(), Typeface.BOLD);
        } else {
            ((TextView) quizNavViewHolder.binding.d).setTypeface(null);
        }
        ((RelativeLayout) quizNavViewHolder.binding.c).setOnClickListener(new ChoiceClickListener(
                this,
                question, position
        ));
    }

    @Override
    public int getItemCount() {
        // The count follows the questions list alone; responses only affect styling.
        return questions.size();
    }

    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public app.binding.TwoChildBinding binding;

        public QuizNavViewHolder(app.binding.TwoChildBinding binding) {
            super((RelativeLayout) binding.b);
            this.binding = binding;
        }
    }
}
