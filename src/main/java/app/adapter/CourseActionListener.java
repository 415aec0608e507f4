package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Buttons of a CourseAdapter2 row. Built as (course, adapter) it is the course button: a bought
 * course opens, any other is picked for purchase. Built as (adapter, course) it is the demo
 * button, which hands the course to the listener as clicked.
 */
public final class CourseActionListener implements View.OnClickListener {
    public final CourseAdapter2 adapter;
    public final CourseModel course;
    public final boolean demo;

    public CourseActionListener(CourseModel course, CourseAdapter2 adapter) {
        this.course = course;
        this.adapter = adapter;
        this.demo = false;
    }

    public CourseActionListener(CourseAdapter2 adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
        this.demo = true;
    }

    @Override
    public void onClick(View view) {
        if (this.demo) {
            this.adapter.listener.onCourseClicked(this.course);
        } else if ("1".equals(this.course.getIsPaid())) {
            this.adapter.listener.openCourse(this.course);
        } else {
            this.adapter.listener.selectCourse(this.course);
        }
    }
}
