package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * A tap on the card of a teacher's paid course row does what the row's course button does: a
 * bought course opens, any other one gets the payment sheet.
 */
public final class CourseCardClickListener implements View.OnClickListener {
    public final TeacherPaidCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    public CourseCardClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        new TeacherCourseClickListener(this.adapter, this.model).onClick(view);
    }
}
