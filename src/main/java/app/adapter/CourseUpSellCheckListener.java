/*
 * Forwards a checkbox toggle on a course up-sell row to the adapter's listener. It passes the
 * row's CourseUpSellModel, the new checked state and the adapter's courseModel.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import app.checks.Checks;

public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter adapter;
    public final CourseUpSellModel item;

    public CourseUpSellCheckListener(CourseUpSellAdapter courseUpSellAdapter, CourseUpSellModel courseUpSellModel) {
        this.adapter = courseUpSellAdapter;
        this.item = courseUpSellModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CourseUpSellAdapter courseUpSellAdapter = this.adapter;
        CourseUpSellModel courseUpSellModel = this.item;
        Checks.checkNotNull(courseUpSellAdapter, "this$0");
        Checks.checkNotNull(courseUpSellModel, "$item");
        // courseModel is read from the adapter at click time, not captured at construction, so it
        // reflects whatever the adapter holds when the box changes.
        courseUpSellAdapter.listener.onUpSellChecked(courseUpSellModel, isChecked, courseUpSellAdapter.courseModel);
    }
}
