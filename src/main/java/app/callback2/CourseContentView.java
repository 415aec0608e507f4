/*
 * Extends BaseView to show course content as a list, as items, as one course, or positioned within
 * a list.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseContentView extends BaseView {

    void showContentList(List<CourseModel> content);

    void showContentItems(List<CourseModel> items);

    void showContent(CourseModel course);

    void showContentAt(List<? extends CourseModel> courses, int position);
}
