/*
 * Extends BaseView with one callback that shows a list of selectable courses.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSelectView extends BaseView {
    void showSelectableCourses(List<? extends CourseModel> courses);
}
