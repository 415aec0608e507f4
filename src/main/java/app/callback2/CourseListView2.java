/*
 * Receives a course list with a title, and a status id with a message.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView2 extends BaseView {
    void showCourseList(List<? extends CourseModel> courses, String title);
    void showStatus(String statusId, String message);
}
