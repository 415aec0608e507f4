/*
 * Course list contract with separate calls for full lists, search results, an empty state, hiding
 * and one item.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CoursesView extends BaseView {
    void showCourses2(List<CourseModel> list);
    void showEmptyCourses();
    void showCourseSearchResults(List<CourseModel> list);
    void hideCourses();
    void showCourseItem(CourseModel courseModel);
}
