/*
 * Forwards a click on a course item to the listener held by the owning CourseAdapter, choosing the
 * callback by the action code given at construction. Action 0 hands the whole CourseModel to
 * onCourseClick, and every other code takes the link path, where AppConfig decides whether the
 * course goes out as a DynamicLinkModel or as a plain name.
 */
package app.adapter;

import android.view.View;

import app.callback2.DynamicLinkView;
import app.config.AppConfig;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseModel course;
    public final CourseAdapter owner;

    public CourseClickListener2(CourseAdapter owner, CourseModel course, final int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }

    // 0 opens the course; any other value shows a link to it
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                CourseAdapter.CourseActionListener listener = this.owner.listener;
                CourseModel courseModel = this.course;
                listener.onCourseClick(courseModel);
                break;
            default:
                // With dynamic links on, the model carries the course id, name and thumbnail plus
                // the fixed type string "folder-courses". With them off, showLink gets only the
                // course name, so the id and thumbnail are not passed.
                if (AppConfig.isDynamicLinkEnabled()) {

                    DynamicLinkView dynamicLinkView = this.owner.listener;
                    String id = this.course.getId();
                    String courseName = this.course.getCourseName();
                    String courseThumbnail = this.course.getCourseThumbnail();
                    DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail);
                    dynamicLinkView.showDynamicLink(dynamicLinkModel);
                } else {

                    this.owner.listener.showLink(this.course.getCourseName());
                }
                break;
        }
    }
}
