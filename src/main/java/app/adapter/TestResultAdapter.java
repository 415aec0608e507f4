package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import app.callback2.TestQuestionListener;
import app.ui.TestResultFragment;
import app.util2.AppUtils;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * The questions of a finished test with how each was answered (green correct, red wrong, grey
 * not attempted). items holds the questions in the test's language and secondaryItems the same
 * questions in the second language, used when the screen shows solutions in that language. A null
 * item is the loading row shown while the next page is added. "Full solution" hands the question
 * to questionListener.
 */
public final class TestResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_LOADING = 1;

    public final TestResultFragment navigator;
    public final TestQuestionListener questionListener;
    public List<NewTestQuestionCombinedModel> items = new ArrayList<>();
    public ArrayList<NewTestQuestionCombinedModel> secondaryItems = new ArrayList<>();

    public TestResultAdapter(TestResultFragment navigator, TestQuestionListener questionListener) {
        this.navigator = navigator;
        this.questionListener = questionListener;
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionNumber;
        public final AdvancedWebView solutionView;
        public final MathView mathView;
        public final Button fullSolutionButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.questionNumber = itemView.findViewById(R.id.attempt_question_number);
            this.solutionView = itemView.findViewById(R.id.question_solution);
            this.mathView = itemView.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton = itemView.findViewById(R.id.full_solution);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Shows the first page of questions; later pages are appended by the screen's scroll. */
    public void setInitialItems(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> secondaryList) {
        this.items = new ArrayList<>(list);
        this.secondaryItems = new ArrayList<>(secondaryList);
        notifyDataSetChanged();
    }

    /** One question model per item, in the same order. */
    public List<TestQuestionModel> toQuestionModels(List<NewTestQuestionCombinedModel> list) {
        List<TestQuestionModel> models = new ArrayList<>();
        for (NewTestQuestionCombinedModel item : list) {
            models.add(item.getQuestionModel());
        }
        return models;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? TYPE_LOADING : TYPE_QUESTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadingViewHolder(progressBar);
        }
        return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_attempt_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof QuestionViewHolder)) {
            return;
        }
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        NewTestQuestionCombinedModel question = this.items.get(position);
        NewTestQuestionCombinedModel secondary = position < this.secondaryItems.size() ? this.secondaryItems.get(position) : null;
        // The question text follows the language the solutions are shown in.
        TestQuestionModel shown = this.navigator.isSolutionInSecondaryLanguage() && secondary != null
                ? secondary.getQuestionModel() : question.getQuestionModel();
        String text = shown.getQuestion();
        if (!AppUtils.isNullOrEmpty(text) && text.contains("</math>")) {
            holder.solutionView.setVisibility(View.GONE);
            holder.mathView.setVisibility(View.VISIBLE);
            holder.mathView.setText(text);
        } else {
            holder.mathView.setVisibility(View.GONE);
            holder.solutionView.setVisibility(View.VISIBLE);
            holder.solutionView.loadHtml(AppUtils.isNullOrEmpty(text) ? "" : text);
        }
        holder.questionNumber.setText(String.valueOf(question.getQuestionModel().getQuestionNumber()));
        int color;
        switch (question.getType()) {
            case correct:
                color = R.color.green_500;
                break;
            case wrong:
                color = R.color.red_500;
                break;
            default:
                color = R.color.grey_40;
                break;
        }
        holder.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), color));
        holder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener(this, secondary, question, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
