/*
 * Receives study-pass data and purchased courses, and the course list accepts any CourseModel
 * subtype.
 */
package app.callback2;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public interface StudyPassView2 extends BaseView {
    void showStudyPassList(List<StudyPassDataModel> data);
    void showPurchasedCourses(List<? extends CourseModel> courses);
}
