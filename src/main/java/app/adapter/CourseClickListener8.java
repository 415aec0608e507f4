/*
 * Sends a tapped course to the owning adapter's listener. Free courses (paid flag "0") and courses
 * with EMI pay flag 1 go to onCourseClick, and every other course goes to onCourseAction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener8 implements View.OnClickListener {
    public final CourseModel course;
    public final CourseAdapter7 owner;

    public CourseClickListener8(CourseModel courseModel, CourseAdapter7 courseDetailFragment) {
        this.course = courseModel;
        this.owner = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // areEqual is null-safe, so a null paid flag falls through to the EMI check.
        if (Intrinsics.areEqual(this.course.getIsPaid(), "0")) {
            this.owner.listener.onCourseClick(this.course);
        } else if (this.course.getShowEmiPay() == 1) {
            this.owner.listener.onCourseClick(this.course);
        } else {
            this.owner.listener.onCourseAction(this.course);
        }
    }
}
