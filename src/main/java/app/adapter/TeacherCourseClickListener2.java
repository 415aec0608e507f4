/*
 * Opens a teacher's course when it is paid; otherwise it logs the course, stores it as selected
 * and shows payment options.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    public final TeacherPaidCourseAdapter owner;
    public final TeacherPaidCourseModel model;

    public TeacherCourseClickListener2(TeacherPaidCourseAdapter owner, TeacherPaidCourseModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // String.valueOf turns whatever getIsPaid returns into text, so only exactly "1" counts as
        // paid. For unpaid courses, the selection is set before showPaymentOptions runs.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            this.owner.activity.openPaidCourse(this.model.getId(), this.model.getTestSeriesId());
        } else {
            Logger2.log(this.model.toString());
            this.owner.callback.setSelectedCourse(this.model);
            this.owner.activity.showPaymentOptions();
        }
    }
}
