/*
 * Builds the section list of a test's navigation panel; each row shows a section title with a
 * nested list of its questions, rebuilt on every bind. Layout style 0 shows a six-column grid
 * through TestGridAdapter, plus a progress bar and two-digit counts of marked, attempted and
 * not-attempted questions. Any other style uses a vertical list through TestNavAdapter with no
 * counts. Both branches turn each TestQuestionModel into a TestNavModel carrying the section id,
 * question id, question and state.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import app.listeners.BindingClickListener;
import androidx.core.content.ContextCompat;
import app.layout.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestNavAdapter2 extends RecyclerView.Adapter {
    /**
     * The activity is the context for the layout managers and drawables, and it is passed to each
     * child adapter.
     */
    public TestActivity activity;
    public int layoutStyle;
    /**
     * Progress values are read at the same index as sections, so this list needs at least as many
     * entries as there are sections.
     */
    public List<Integer> sectionProgress;
    public List<TestSectionModel> sections;

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView gridRecycler;
        public TextView markReviewText;
        public ProgressBar progressBar;
        public TextView sectionName;
        public LinearLayout sectionLayout;
        public TextView attemptText;
        public TextView notAttemptText;

        public TestNavViewHolder(View itemView) {
            super(itemView);
            // Views are found with findViewById and not checked, so a layout lacking any of these
            // ids leaves that field null.
            this.sectionName = (TextView)itemView.findViewById(R.id.test_nav_section_name);
            this.sectionLayout = (LinearLayout)itemView.findViewById(R.id.test_nav_section_layout);
            this.gridRecycler = (RecyclerView)itemView.findViewById(R.id.test_nav_grid_recyclerView);
            this.progressBar = (ProgressBar)itemView.findViewById(R.id.test_nav_progress);
            this.markReviewText = (TextView)itemView.findViewById(R.id.test_nav_mark_review);
            this.attemptText = (TextView)itemView.findViewById(R.id.test_nav_attempt);
            this.notAttemptText = (TextView)itemView.findViewById(R.id.test_nav_not_attempt);
        }
    }

    /**
     * The lists are kept by reference, not copied; changes to them show only after the adapter is
     * notified.
     */
    public TestNavAdapter2(List<TestSectionModel> sections, TestActivity activity, int layout_style, List<Integer> section_progress) {
        this.sections = sections;
        this.activity = activity;
        this.layoutStyle = layout_style;
        this.sectionProgress = section_progress;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestNavViewHolder holder = (TestNavViewHolder)viewHolder;
        holder.sectionName.setText(this.sections.get(position).getSectionTitle());
        holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        if(this.layoutStyle == 0) {
            // A new layout manager and child adapter are made on each bind, so a recycled row
            // drops whatever the previous section showed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 6);
            holder.gridRecycler.setLayoutManager(gridLayoutManager);
            holder.gridRecycler.setHasFixedSize(true);
            // Both styles start the nested list hidden (8 is View.GONE), leaving only the section
            // header visible.
            holder.gridRecycler.setVisibility(8);
            holder.progressBar.setProgress(this.sectionProgress.get(position).intValue());
            holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            // For example, states 3, 2, 2 and 0 give counts of 1, 2 and 1, shown as "01", "02" and
            // "01"; a count of 100 or more prints all its digits.
            int markedCount = 0;
            int attemptedCount = 0;
            int notAttemptedCount = 0;
            // State 3 is marked for review, state 2 is attempted, anything else is not attempted
            for(int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); ++i) {
                TestQuestionModel question = (TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i);
                if(question.getState() == 3) {
                    ++markedCount;
                }
                else if(question.getState() == 2) {
                    ++attemptedCount;
                }
                else {
                    ++notAttemptedCount;
                }
            }
            holder.markReviewText.setText(String.format(Locale.getDefault(), "%02d", markedCount));
            holder.attemptText.setText(String.format(Locale.getDefault(), "%02d", attemptedCount));
            holder.notAttemptText.setText(String.format(Locale.getDefault(), "%02d", notAttemptedCount));
            // The nested list keeps the order of the section's question list, index by index.
            ArrayList<TestNavModel> questionList = new ArrayList<>();
            for(int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); ++i) {
                questionList.add(new TestNavModel(this.sections.get(position).getSectionId(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getQuestionId(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getQuestion(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getState()));
            }
            TestGridAdapter gridAdapter = new TestGridAdapter(questionList, this.activity);
            holder.gridRecycler.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }
        else {
            // The list style skips the progress bar and all three counters and uses a vertical
            // LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            holder.gridRecycler.setLayoutManager(linearLayoutManager);
            holder.gridRecycler.setVisibility(8);
            holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            ArrayList<TestNavModel> questionList = new ArrayList<>();
            for(int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); ++i) {
                questionList.add(new TestNavModel(this.sections.get(position).getSectionId(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getQuestionId(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getQuestion(), ((TestQuestionModel)this.sections.get(position).getTestQuestionModelArrayList().get(i)).getState()));
            }
            TestNavAdapter navAdapter = new TestNavAdapter(questionList, this.activity);
            holder.gridRecycler.setAdapter(navAdapter);
            navAdapter.notifyDataSetChanged();
        }
        // Each bind attaches a new BindingClickListener, holding this holder and the code 24, to
        // the header layout.
        holder.sectionLayout.setOnClickListener(new BindingClickListener(holder, 24));
        ContextCompat.getDrawable(this.activity, R.drawable.dot);
        // The star icon goes at the start edge of the marked-for-review count, which follows
        // right-to-left layouts.
        Drawable starDrawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_star);
        holder.markReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(starDrawable, null, null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.element_test_nav_options, parent, false);
        return new TestNavViewHolder(itemView);
    }
}
