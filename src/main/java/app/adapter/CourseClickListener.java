package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Routes a course click to the owner's listener, choosing the callback by j.
 */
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
        // A j of 0 calls the primary callback, and every other value calls the secondary one.
        switch (j) {
            case 0:
                owner.listener.onPrimaryClick(course);
                break;
            default:
                owner.listener.onSecondaryClick(course);
                break;
        }
    }
}
