/*
 * Lists the options of a live poll, each row showing the option text, a vote bar, a percentage and
 * a selected mark. The first slot of selectedOptions drives every row: -2 disables rows, -1
 * enables them with results hidden, and a value of 0 or more reveals percentages and bars. When an
 * option carries a correct answer, that value also reveals correct or incorrect backgrounds. In
 * single-choice mode the slot is the one chosen index, while in multi-choice mode the whole list
 * holds the chosen indices. selectSingleOption and setSelectedOptions change the selection and
 * then rebind every row, since each row's look depends on it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseUseCaseProvider;
import app.callback2.PollView;
import app.logging.Logger2;
import app.resources.ResourcesCompatHelper;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.LivePollOptionModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PollOptionAdapter extends RecyclerView.Adapter {
    /**
     * When true, rows get a fixed smaller height and smaller text, both when created and when
     * bound.
     */
    public final boolean compact;
    public final boolean singleChoice;
    public final List<LivePollOptionModel> options;
    /**
     * This list must hold at least one element, because every bind reads index 0.
     */
    public List<Integer> selectedOptions;
    /**
     * This value is both the progress bar maximum and the denominator of the percentage, and it is
     * cast to int for the bar.
     */
    public final long totalVotes;
    public final PollView listener;

    public PollOptionAdapter(PollView pollView, List<LivePollOptionModel> list, long totalVotes, List<Integer> selectedOptions, boolean singleChoice, boolean compact) {
        Intrinsics.checkNotNullParameter(pollView, "listener");
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        this.listener = pollView;
        this.options = list;
        this.totalVotes = totalVotes;
        this.selectedOptions = selectedOptions;
        this.singleChoice = singleChoice;
        this.compact = compact;
    }

    public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
        public final CourseUseCaseProvider binding;

        public PollOptionViewHolder(View view) {
            super(view);
            int id = R.id.option_text;
            TextView optionText = (TextView) ViewFinder.findChildViewById(view, R.id.option_text);
            if (optionText != null) {
                id = R.id.percentage;
                TextView percentage = (TextView) ViewFinder.findChildViewById(view, R.id.percentage);
                if (percentage != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = com.karumi.dexter.R.id.selected;
                        ImageView selectedImage = (ImageView) ViewFinder.findChildViewById(view, com.karumi.dexter.R.id.selected);
                        if (selectedImage != null) {
                            this.binding = new CourseUseCaseProvider((RelativeLayout) view, optionText, percentage, progressBar, selectedImage, 6);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Requires a non-empty list that supports set, or the call throws. Every row is rebound
     * because each compares itself with slot 0.
     */
    public final void selectSingleOption(int position) {
        this.selectedOptions.set(0, Integer.valueOf(position));
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference rather than a copy, then rebinds every row.
     */
    public final void setSelectedOptions(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "selected");
        this.selectedOptions = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollOptionViewHolder holder2 = (PollOptionViewHolder) holder;
        LivePollOptionModel option = this.options.get(position);
        if (this.compact) {
            CourseUseCaseProvider courseUseCaseProvider = holder2.binding;
            ViewGroup.LayoutParams layoutParams = courseUseCaseProvider.getRelativeLayout().getLayoutParams();
            // getDimension returns pixels as a float, and the cast drops the fraction.
            layoutParams.height = (int) courseUseCaseProvider.getRelativeLayout().getContext().getResources().getDimension(R.dimen.dp30);
            // -1 is MATCH_PARENT. The text size of the relativeLayout field, cast to TextView,
            // then drops to 12 sp.
            layoutParams.width = -1;
            courseUseCaseProvider.getRelativeLayout().setLayoutParams(layoutParams);
            ((TextView) courseUseCaseProvider.relativeLayout).setTextSize(12.0f);
        }
        if (this.singleChoice) {
            CourseUseCaseProvider courseUseCaseProvider2 = holder2.binding;
            // In single-choice mode, any value other than -1 disables the row. That includes a
            // real chosen index, so rows stop taking clicks once a choice is recorded and also
            // while the slot is -2.
            int selectedState = ((Number) this.selectedOptions.get(0)).intValue();
            if (selectedState != -2) {
                if (selectedState != -1) {
                    courseUseCaseProvider2.getRelativeLayout().setEnabled(false);
                } else {
                    courseUseCaseProvider2.getRelativeLayout().setEnabled(true);
                }
            } else {
                courseUseCaseProvider2.getRelativeLayout().setEnabled(false);
            }
            ((ProgressBar) courseUseCaseProvider2.thirdView).setMax((int) this.totalVotes);
            ((TextView) courseUseCaseProvider2.relativeLayout).setText(option.getOption().toString());
            // Labels of 15 or more characters drop to 11 sp (unit 2 is COMPLEX_UNIT_SP). In
            // single-choice mode this happens whether or not compact is set.
            if (option.getOption().toString().length() >= 15) {
                ((TextView) courseUseCaseProvider2.relativeLayout).setTextSize(2, 11.0f);
            }
            ((ImageView) courseUseCaseProvider2.recyclerView).setVisibility(8);
            // Results show only once slot 0 holds a real index. While it is -1 or -2, the
            // percentage text stays GONE.
            if (((Number) this.selectedOptions.get(0)).intValue() >= 0) {
                ImageView imageView = (ImageView) courseUseCaseProvider2.recyclerView;
                // The mark starts as GONE (8) and becomes VISIBLE (0) only on the chosen row, so a
                // recycled row never shows an earlier choice.
                int visibility = 8;
                if (((Number) this.selectedOptions.get(0)).intValue() == position) {
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                float voted = (float) option.getVoted();
                float total = this.totalVotes;
                // Float division means a zero total does not throw. With 3 votes out of 8 the
                // value is 37.5, which truncates to 37.
                int intValue = (int) ((voted / total) * 100);
                Logger2.log(option.getOption() + " - " + intValue + " %");
                ((TextView) courseUseCaseProvider2.cardView).setVisibility(0);
                ((TextView) courseUseCaseProvider2.cardView).setText(intValue + " %");
                ((ProgressBar) courseUseCaseProvider2.thirdView).setProgress((int) option.getVoted());
                // When present, this list must be non-empty, since its first element is read.
                List<Long> correctAnswer = option.getCorrectAnswer();
                if (correctAnswer != null) {
                    // The indices are compared as decimal strings. If the user picked the correct
                    // index and this row is that index, the row gets the correct background.
                    if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(((Number) this.selectedOptions.get(0)).intValue())) && ((Number) this.selectedOptions.get(0)).intValue() == position) {
                        courseUseCaseProvider2.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider2.getRelativeLayout().getResources(), R.drawable.correct_option_poll_bg, courseUseCaseProvider2.getRelativeLayout().getContext().getTheme()));
                    } else if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(position))) {
                        courseUseCaseProvider2.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider2.getRelativeLayout().getResources(), R.drawable.correct_option_poll_bg, courseUseCaseProvider2.getRelativeLayout().getContext().getTheme()));
                    } else if (((Number) this.selectedOptions.get(0)).intValue() == position) {
                        courseUseCaseProvider2.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider2.getRelativeLayout().getResources(), R.drawable.incorrect_option_poll_bg, courseUseCaseProvider2.getRelativeLayout().getContext().getTheme()));
                    }
                }
            } else {
                ((TextView) courseUseCaseProvider2.cardView).setVisibility(8);
            }
            // A new listener is built on each bind so it carries the current position and option.
            courseUseCaseProvider2.getRelativeLayout().setOnClickListener(new OptionClickListener(this, position, option));
        } else {
            CourseUseCaseProvider courseUseCaseProvider3 = holder2.binding;
            // In multi-choice mode, only -2 and -1 set the enabled state here. A real index leaves
            // it unchanged, apart from the disable just below.
            int selectedState = ((Number) this.selectedOptions.get(0)).intValue();
            if (selectedState != -2) {
                if (selectedState == -1) {
                    courseUseCaseProvider3.getRelativeLayout().setEnabled(true);
                }
            } else {
                courseUseCaseProvider3.getRelativeLayout().setEnabled(false);
            }
            // A row already in the selection is disabled so it cannot be chosen twice.
            if (this.selectedOptions.contains(Integer.valueOf(position))) {
                courseUseCaseProvider3.getRelativeLayout().setEnabled(false);
            }
            ((ProgressBar) courseUseCaseProvider3.thirdView).setMax((int) this.totalVotes);
            ((TextView) courseUseCaseProvider3.relativeLayout).setText(option.getOption().toString());
            // In multi-choice mode the 15-character rule applies only when compact is set.
            if (this.compact && option.getOption().toString().length() >= 15) {
                ((TextView) courseUseCaseProvider3.relativeLayout).setTextSize(2, 11.0f);
            }
            ((ImageView) courseUseCaseProvider3.recyclerView).setVisibility(8);
            // Results appear once the first slot holds an index. The mark then shows on every
            // selected row, not just one.
            if (((Number) this.selectedOptions.get(0)).intValue() >= 0) {
                ((ImageView) courseUseCaseProvider3.recyclerView).setVisibility(this.selectedOptions.contains(Integer.valueOf(position)) ? 0 : 8);
                float voted2 = (float) option.getVoted();
                float total2 = this.totalVotes;
                // This is the same truncating float percentage as in single-choice mode. For
                // example, 1 vote out of 3 gives 33.
                int intValue2 = (int) ((voted2 / total2) * 100);
                Logger2.log(option.getOption() + " - " + intValue2 + " %");
                ((TextView) courseUseCaseProvider3.cardView).setVisibility(0);
                ((TextView) courseUseCaseProvider3.cardView).setText(intValue2 + " %");
                ((ProgressBar) courseUseCaseProvider3.thirdView).setProgress((int) option.getVoted());
                List<Long> correctAnswer2 = option.getCorrectAnswer();
                if (correctAnswer2 != null) {
                    // This row is marked correct only when both the first correct answer and this
                    // row are in the selection.
                    if (this.selectedOptions.contains(Integer.valueOf((int) correctAnswer2.get(0).longValue())) && this.selectedOptions.contains(Integer.valueOf(position))) {
                        courseUseCaseProvider3.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider3.getRelativeLayout().getResources(), R.drawable.correct_option_poll_bg, courseUseCaseProvider3.getRelativeLayout().getContext().getTheme()));
                    } else if (correctAnswer2.contains(Long.valueOf(position))) {
                        courseUseCaseProvider3.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider3.getRelativeLayout().getResources(), R.drawable.correct_option_poll_bg, courseUseCaseProvider3.getRelativeLayout().getContext().getTheme()));
                    } else if (this.selectedOptions.contains(Integer.valueOf(position))) {
                        courseUseCaseProvider3.getRelativeLayout().setBackground(ResourcesCompatHelper.ThemeHelper.getDrawable(courseUseCaseProvider3.getRelativeLayout().getResources(), R.drawable.incorrect_option_poll_bg, courseUseCaseProvider3.getRelativeLayout().getContext().getTheme()));
                    }
                }
            } else {
                ((TextView) courseUseCaseProvider3.cardView).setVisibility(8);
            }
            courseUseCaseProvider3.getRelativeLayout().setOnClickListener(new OptionClickListener(this, position, option));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_class_poll_option_item_layout, viewGroup, false);
        // Compact rows get RelativeLayout params 40 dp high with a 30-pixel left margin. Binding
        // later sets a 30 dp height on the getRelativeLayout() view.
        if (this.compact) {
            int dimensionPixelOffset = inflate.getResources().getDimensionPixelOffset(R.dimen.dp40);
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, dimensionPixelOffset);
            layoutParams.setMargins(30, 0, 0, 0);
            inflate.setLayoutParams(layoutParams);
        }
        // checkNotNull throws before the holder is built if inflation yielded null.
        Intrinsics.checkNotNull(inflate);
        return new PollOptionViewHolder(inflate);
    }
}
