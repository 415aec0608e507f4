/*
 * Handles a tap on one OMR answer option. It reports the option to the select listener, makes the
 * tapped option the only selected one or clears it, and refreshes the rows whose state changed.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestOMROptionModel;

import java.util.Iterator;

public final class OmrOptionClickListener implements View.OnClickListener {
    public final TestOmrOptionAdapter.OptionSelectListener lit;
    public final TestOmrOptionAdapter.OptionViewHolder holder;
    public final TestOMROptionModel item;
    public final TestOmrOptionAdapter adapter;
    public final int position;

    public OmrOptionClickListener(TestOmrOptionAdapter.OptionSelectListener optionSelectListener, TestOMROptionModel item, TestOmrOptionAdapter adapter, int position, TestOmrOptionAdapter.OptionViewHolder holder) {
        this.lit = optionSelectListener;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        TestOmrOptionAdapter.OptionSelectListener selectListener = this.lit;
        TestOMROptionModel selectedItem = this.item;
        TestOmrOptionAdapter owner = this.adapter;
        int itemPosition = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        selectListener.onOptionSelected(selectedItem.getOption());
        // The old state is read before the loop clears every option, so tapping an already
        // selected option leaves no option selected.
        boolean isSelected = selectedItem.isSelected();
        Iterator<TestOMROptionModel> it = owner.options.iterator();
        while (it.hasNext()) {
            it.next().setSelected(false);
        }
        selectedItem.setSelected(!isSelected);
        owner.notifyItemChanged(itemPosition);
        // The previously selected row is refreshed before selectedPosition is overwritten with
        // this holder's current adapter position.
        owner.notifyItemChanged(owner.selectedPosition);
        owner.selectedPosition = viewHolder.getAdapterPosition();
    }

}
