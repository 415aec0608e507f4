/*
 * One click listener class serves CourseAdapter4 rows, and the type code fixed at construction
 * chooses the behaviour.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.util2.AppUtils;

public final class CourseClickListener9 implements View.OnClickListener {
    public final int type;
    public final CourseAdapter4 owner;
    public final CourseModel model;

    public CourseClickListener9(CourseAdapter4 owner, CourseModel model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // For type 0, a course whose paid flag is the string "1" opens directly. Otherwise
                // an empty pricing-plan list calls buyCourse with "-1" as its second argument, and
                // a non-empty list shows the plans.
                if ("1".equals(this.model.getIsPaid())) {
                    this.owner.activity.openSelectedCourse(this.model, this.model.getId(), this.model.getTest_series_id(), this.model.getIsPaid());
                } else if (AppUtils.isListEmpty(this.model.getPricingPlans())) {
                    this.owner.activity.buyCourse(this.model, "-1");
                } else {
                    this.owner.activity.showPricingPlans(this.model);
                }
                return;
            default:
                // Every type other than 0 defers to the adapter's own onCourseClick.
                this.owner.onCourseClick(this.model);
                return;
        }
    }
}
