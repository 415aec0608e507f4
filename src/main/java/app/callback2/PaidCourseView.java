package app.callback2;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * Paid course contract with an explicit empty state.
 */
public interface PaidCourseView extends BaseView {
    /** Keeps the course the user picked, for the page or purchase that follows. */
    void showPaidCourse(TeacherPaidCourseModel mode);
    void showPaidCourses(List<TeacherPaidCourseModel> mode);

    /** The teacher's courses could not be loaded; screens that show no such state leave it out. */
    default void showPaidCoursesEmpty() {
    }

    /** The same as showPaidCourse, under the names the list taps use. */
    default void setSelectedCourse(TeacherPaidCourseModel model) {
        showPaidCourse(model);
    }

    default void onCourseSelected(TeacherPaidCourseModel model) {
        showPaidCourse(model);
    }
}
