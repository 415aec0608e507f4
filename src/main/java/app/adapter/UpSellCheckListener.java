/*
 * Forwards a checkbox change for one up-sell item to the owning CourseUpSellAdapter's listener,
 * passing the item, the new checked state and the adapter's course model.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter owner;
    public final CourseUpSellModel item;

    public UpSellCheckListener(CourseUpSellAdapter owner, CourseUpSellModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CourseUpSellAdapter adapter = owner;
        CourseUpSellModel upSellModel = item;
        // Both captured values must be non-null. The listener receives the adapter's courseModel
        // as it is when the box changes, not as it was when this listener was built.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(upSellModel, "$item");
        adapter.listener.onUpSellChecked(upSellModel, isChecked, adapter.courseModel);
    }
}
