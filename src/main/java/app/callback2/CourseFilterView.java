/*
 * Extends BaseView with one callback that shows a filtered list of courses.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends BaseView {
    void showFilteredCourses(List<? extends CourseModel> courses);
}
