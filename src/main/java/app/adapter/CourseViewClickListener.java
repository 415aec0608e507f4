/*
 * Handles the two click actions of a course card in CourseAdapter6. Mode 0 opens the course, and
 * mode 1 or any other value shares it as a link.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.config.AppConfig;

import java.util.Objects;

public final class CourseViewClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseModel course;
    public final CourseAdapter6 owner;

    public CourseViewClickListener(CourseAdapter6 courseAdapter6, CourseModel courseModel, int i) {
        this.mode = i;
        this.owner = courseAdapter6;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseAdapter6 courseAdapter6 = this.owner;
                CourseModel course2 = this.course;
                Objects.requireNonNull(courseAdapter6);
                // getIsPaid() is dereferenced directly, so a null value throws here. For "0" the
                // demo call runs and then the course flow opens as well, so free courses go
                // through both calls.
                if (course2.getIsPaid().equals("0")) {
                    courseAdapter6.activity.openCourseDemo("View Demo", 1, Integer.parseInt(course2.getId()), false);
                }
                courseAdapter6.activity.openCourseFlow(course2, course2.getId(), course2.getTest_series_id(), course2.getIsPaid());
                return;
            default:
                CourseAdapter6 courseAdapter62 = this.owner;
                CourseModel course3 = this.course;
                Objects.requireNonNull(courseAdapter62);
                // Logged-in users get a "courses" dynamic link with id, name and thumbnail;
                // otherwise only the name is passed to showLink.
                if (AppConfig.isLoggedIn()) {
                    courseAdapter62.paymentListener.showDynamicLink(new DynamicLinkModel(course3.getId(), course3.getCourseName(), "courses", course3.getCourseThumbnail()));
                    return;
                } else {
                    courseAdapter62.paymentListener.showLink(course3.getCourseName());
                    return;
                }
        }
    }
}
