/*
 * Handles a tap on a drive course row. Courses marked paid open through openPaidCourse with "0" as
 * the second argument. Other courses are logged, handed to the adapter's presenter and then opened
 * through openSelectedCourse. The adapter's isCompact flag picks whether the activity or the
 * teacherActivity host receives the call.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import app.logging.Logger2;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel course;

    public PaidCourseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.adapter = googleDriveCourseAdapter;
        this.course = googleDriveCourseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Comparing String.valueOf(getIsPaid()) with "1" matches whether the flag is an Integer 1
        // or the text "1". A null flag becomes "null" and takes the unpaid path.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            GoogleDriveCourseAdapter googleDriveCourseAdapter = this.adapter;
            if (!googleDriveCourseAdapter.isCompact) {
                googleDriveCourseAdapter.activity.openPaidCourse(this.course.getId(), "0");
                return;
            } else {
                googleDriveCourseAdapter.teacherActivity.openPaidCourse(this.course.getId(), "0");
                return;
            }
        }
        Logger2.log(this.course.toString());
        // The presenter receives the course before openSelectedCourse runs on either host.
        this.adapter.presenter.showDriveCourse(this.course);
        GoogleDriveCourseAdapter googleDriveCourseAdapter2 = this.adapter;
        if (!googleDriveCourseAdapter2.isCompact) {
            googleDriveCourseAdapter2.activity.openSelectedCourse();
        } else {
            googleDriveCourseAdapter2.teacherActivity.openSelectedCourse();
        }
    }
}
