/*
 * Receives course category items as a list, and a separate call to hide courses.
 */
package app.callback2;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CategoryListView extends BaseView {
    void showCategories(List<CourseCategoryItem> list);
    void hideCourses();
}
