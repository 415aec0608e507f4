/*
 * Single teacher course contract with empty and error calls and paired show and hide loading
 * calls.
 */
package app.callback2;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherCourseView extends BaseView {
    void showTeacherCourse(TeacherPaidCourseModel model);
    void showNoTeacherCourses();
    void showTeacherError();
    void showLoadingState();
    void hideLoadingState();
}
