/*
 * On click, logs the course model's string form, passes the model to the adapter's callback as the
 * selected course, then asks the adapter's activity to refresh courses, in that order.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel model;
    public final TeacherCourseAdapter fragment;

    public TeacherPaidCourseClickListener(TeacherCourseAdapter paidCourseFragment, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.fragment = paidCourseFragment;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public void onClick(View view) {
        Logger2.log(this.model.toString());
        this.fragment.callback.onCourseSelected(this.model);
        this.fragment.activity.refreshCourses();
    }
}
