package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestOptionModel;

/**
 * A tap on an answer option of a test question. The options of a question are single choice: the
 * tapped option becomes the selected one (a second tap clears it) and any earlier choice is
 * cleared; the rows are then redrawn with their selected or unselected background.
 */
public final class OverviewClickListener implements View.OnClickListener {
    public final TestOptionAdapter adapter;
    public final TestOptionModel option;
    public final int position;
    public final TestOptionAdapter.OptionViewHolder holder;

    public OverviewClickListener(TestOptionAdapter adapter, TestOptionModel option, int position, TestOptionAdapter.OptionViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        TestOptionAdapter adapter = this.adapter;
        if (this.option.isSelected()) {
            this.option.setSelected(false);
            adapter.selectedPosition = -1;
        } else {
            int previous = adapter.selectedPosition;
            if (previous >= 0 && previous != this.position && previous < adapter.options.size()) {
                adapter.options.get(previous).setSelected(false);
            }
            this.option.setSelected(true);
            adapter.selectedPosition = this.position;
        }
        adapter.notifyDataSetChanged();
    }
}
