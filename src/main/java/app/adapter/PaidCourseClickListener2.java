/*
 * Handles clicks on a teacher's course row. A course whose isPaid value reads "1" is opened
 * through the owning adapter's activity. Any other course is logged, stored as the selected course
 * on the adapter's callback, and then the purchase dialog is shown.
 */
package app.adapter;

import android.view.View;

import app.logging.Logger2;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class PaidCourseClickListener2 implements View.OnClickListener {
    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener2(TeacherCourseAdapter teacherCourseAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCourseAdapter;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf lets this check work whether isPaid holds a number or a string. The same
        // string form is passed on to openPaidCourse.
        if (("1").equals(String.valueOf(this.model.getIsPaid()))) {
            this.owner.activity.openPaidCourse(this.model.getId(), this.model.getTestSeriesId(), String.valueOf(this.model.getIsPaid()));
        } else {
            Logger2.log(this.model.toString());
            this.owner.callback.setSelectedCourse(this.model);
            this.owner.activity.showPurchaseDialog();
        }
    }
}
