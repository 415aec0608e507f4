/*
 * Single-course screen contract with paired loading calls, error and empty calls, and course
 * details.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

public interface CourseView2 extends BaseView {
    void showLoading2();
    void hideLoading2();
    void showCourseError();
    void showNoCourses();
    void showCourseDetails(CourseModel data);
}
