package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

/**
 * The view-details tap of a teacher's paid course row: the course goes to the adapter's callback
 * as the selected one, then the teacher screen refreshes its courses.
 */
public final class CourseDetailsClickListener implements View.OnClickListener {
    public final TeacherPaidCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    public CourseDetailsClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Logger2.log(this.model.toString());
        this.adapter.callback.onCourseSelected(this.model);
        this.adapter.activity.refreshCourses();
    }
}
