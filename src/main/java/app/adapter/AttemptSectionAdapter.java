/*
 * Shows a list of test sections. Each row has a bold header, a progress bar and a nested
 * RecyclerView of that section's questions, run by QuizAttemptAdapter2. A row's position indexes
 * sectionTitles and questionCounts, and the title is then the key into one of the per-section
 * question maps. When attemptType is set, the plain question maps feed the row and the bar is
 * tinted for that type. When it is null, the combined maps given to the constructor are used and
 * the bar gets AttemptType.combined.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.TestQuestionListener;
import app.listeners.ConstantLongClickListener;
import app.ui.HostActivity;
import com.acharya.classes.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;

public final class AttemptSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> sectionTitles;
    /**
     * Maps keyed by section title. The secondary map is optional and is read only when it is
     * non-null and non-empty.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection, secondaryCombinedBySection;
    /**
     * Used only when attemptType is non-null. The constructor fills neither these nor attemptType,
     * so they must be assigned before binding in that mode.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> questionsBySection, secondaryQuestionsBySection;
    public AttemptType attemptType;
    /**
     * Overwritten on every bind with the lists of the row being bound, so after a pass they refer
     * only to the last bound row.
     */
    public List<TestQuestionModel> sectionQuestions, secondarySectionQuestions;
    public List<TestQuestionCombinedModel> combinedQuestions, secondaryCombinedQuestions;
    /**
     * Each points at the most recently built question adapter or created holder, not at any
     * particular row.
     */
    public QuizAttemptAdapter2 questionAdapter;
    public SectionViewHolder sectionHolder;
    public TestQuestionListener answerListener;
    /**
     * Runs parallel to sectionTitles: the entry at a position is the bar's maximum for that row,
     * so it needs at least as many entries as there are titles.
     */
    public List<Integer> questionCounts;
    public HostActivity host;

    public AttemptSectionAdapter(Context context, HostActivity host, List<String> sectionTitles,
                                 LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestionsMap,
                                 LinkedHashMap<String, List<TestQuestionCombinedModel>> secondaryCombinedQuestionsMap,
                                 TestQuestionListener answerListener,
                                 List<Integer> questionCounts) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        combinedBySection = combinedQuestionsMap;
        secondaryCombinedBySection = secondaryCombinedQuestionsMap;
        this.answerListener = answerListener;
        this.questionCounts = questionCounts;
        this.host = host;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.results_attempt_section_overview_item, parent, false);
        sectionHolder = new SectionViewHolder(view);
        return sectionHolder;
    }

    @Override
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder recViewHolder, int position) {
        final SectionViewHolder viewHolder = (SectionViewHolder) recViewHolder;
        String section = sectionTitles.get(position);
        viewHolder.header.setText(section);
        viewHolder.header.setOnLongClickListener(ConstantLongClickListener.INSTANCE2);

        if (attemptType != null) {
            // A title missing from the map gives null here, and the size call below then throws,
            // so every title must be a key of the map in use.
            sectionQuestions = questionsBySection.get(section);
            secondarySectionQuestions = null;
            if(secondaryQuestionsBySection != null && secondaryQuestionsBySection.size() > 0) {
                secondarySectionQuestions = secondaryQuestionsBySection.get(section);
            }
            // The bar's maximum is the section's count and its progress is the list size. A count
            // of 20 with 8 questions in the list draws 8 of 20.
            SectionViewHolder.bindProgress(viewHolder, attemptType, questionCounts.get(position), sectionQuestions.size());
            questionAdapter = new QuizAttemptAdapter2(context, host, attemptType, answerListener, sectionQuestions, secondarySectionQuestions);
        } else {
            combinedQuestions = combinedBySection.get(section);
            secondaryCombinedQuestions = null;
            if(secondaryCombinedBySection != null && secondaryCombinedBySection.size() > 0) {
                secondaryCombinedQuestions = secondaryCombinedBySection.get(section);
            }
            SectionViewHolder.bindProgress(viewHolder, AttemptType.combined, questionCounts.get(position), combinedQuestions.size());
            questionAdapter = new QuizAttemptAdapter2(context, host, answerListener, combinedQuestions, secondaryCombinedQuestions);
        }

        // A new question adapter is built on every bind, so a recycled row drops the previous
        // section's adapter.
        viewHolder.questionsRecycler.setAdapter(questionAdapter);
        viewHolder.headerLayout.setOnClickListener(new ClickActionHandler(viewHolder, 12));
    }

    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView header;
        public LinearLayout headerLayout;
        public ProgressBar progressBar;
        public RecyclerView questionsRecycler;

        public SectionViewHolder(@NotNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.lblListHeader);
            headerLayout = itemView.findViewById(R.id.section_header);
            progressBar = itemView.findViewById(R.id.group_progress);
            questionsRecycler = itemView.findViewById(R.id.questions_recycler);
            questionsRecycler.setVisibility(View.GONE);
            // The nested list starts hidden and gets its own vertical LinearLayoutManager built
            // from the adapter's context.
            questionsRecycler.setLayoutManager(new LinearLayoutManager(context));
            header.setTypeface(null, Typeface.BOLD);
        }

        /**
         * Sets the maximum before the progress so the value is clamped against the new maximum.
         * Only correct, wrong and unattempted change the tint; any other type, such as combined,
         * leaves the bar's current tint.
         */
        public static void bindProgress(SectionViewHolder holder, AttemptType type, int max, int value) {
            holder.progressBar.setMax(max);
            holder.progressBar.setProgress(value);
            switch (type) {
                case correct:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.getAdapter().context, R.color.green_500));
                    break;
                case wrong:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.getAdapter().context, R.color.red_500));
                    break;
                case unattempted:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.getAdapter().context, R.color.grey_40));
                    break;
            }
        }

        private AttemptSectionAdapter getAdapter() {
            return AttemptSectionAdapter.this;
        }
    }
}
