/*
 * Extends BaseView with one callback that shows course search results.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView extends BaseView {
    void showSearchCourses(List<? extends CourseModel> courses);
}
