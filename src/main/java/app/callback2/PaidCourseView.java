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
}
