/*
 * Extends BaseView with one callback that shows a list of courses.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView extends BaseView {

    void showCourseList(List<? extends CourseModel> courses);
}
