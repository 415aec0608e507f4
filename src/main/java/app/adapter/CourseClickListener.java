/*
 * Forwards a click on a course row to the owning CourseAdapter's listener, choosing between its
 * two course callbacks by the fixed index j given at construction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseClickListener implements View.OnClickListener {

    public final CourseModel course;
    public final CourseAdapter owner;
    public final int j;

    public CourseClickListener(CourseAdapter owner,
                               CourseModel course,
                               int j) {
        this.j = j;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // A j of 0 opens the course (view course), every other value its details (view details).
        switch (j) {
            case 0:
                // owner.listener is read when the click happens, not when this object is built, so
                // a listener set on the adapter after binding is still the one called.
                owner.listener.onCourseAction(course);
                break;
            default:
                owner.listener.onCourseClick(course);
                break;
        }
    }
}
