package app.callback2;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * Paid course contract with an explicit empty state.
 */
public interface PaidCourseView extends BaseView {
    void showPaidCourse(TeacherPaidCourseModel mode);
    void showPaidCourses(List<TeacherPaidCourseModel> mode);
    void showPaidCoursesEmpty();

    /** Keeps the course the user picked, for the purchase dialog that follows. */
    void setSelectedCourse(TeacherPaidCourseModel model);

    /** The same as setSelectedCourse, under the name the details tap uses. */
    default void onCourseSelected(TeacherPaidCourseModel model) {
        setSelectedCourse(model);
    }
}
