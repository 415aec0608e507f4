package app.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import app.logging.Logger2;

/**
 * A tap on a drive course card: the course is selected and its screen opens, in the teacher's
 * screen for the compact list and in the drive course screen otherwise.
 */
public final class BuyCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel course;

    public BuyCourseClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        Logger2.log(this.course.toString());
        this.adapter.presenter.showDriveCourse(this.course);
        if (this.adapter.isCompact) {
            this.adapter.teacherActivity.openCourse();
        } else {
            this.adapter.activity.openCourse();
        }
    }
}
