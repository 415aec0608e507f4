/*
 * Doubt screen contract taking doubt, exam, teacher and comment lists, an enabled flag, error text
 * and an empty call.
 */
package app.callback2;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtView extends BaseView {
    void showDoubtList(List<DoubtListDataModel> list);
    void showNoDoubts();
    void showDoubtExams(List<DoubtExamDataModel> list);
    void showDoubtTeachers(List<TeacherModel> list);
    void setDoubtsEnabled(boolean enabled);
    /**
     * Carries the error as a String, unlike the no-argument error calls of CourseView2 or
     * DriveCourseView.
     */
    void showDoubtError(String errorMessage);
    void showDoubtComments(List<DoubtCommentDataModel> list);
}
