/*
 * Extends BaseView to show offline centers and their courses, either a single course or a list.
 */
package app.callback2;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void showCenters(List<OfflineCenterModel> centers);

    void showCenterCourse(OfflineCenterCourseModel course);

    void showCenterCourses(List<OfflineCenterCourseModel> courses);
}
