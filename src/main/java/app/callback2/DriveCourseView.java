/*
 * Receives one or many Drive course models, plus error and loader-hiding calls.
 */
package app.callback2;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface DriveCourseView extends BaseView {
    void showDriveCourse(GoogleDriveCourseModel mode);
    /**
     * The list form of showDriveCourse.
     */
    void showDriveCourses(List<GoogleDriveCourseModel> mode);
    void showDriveError();
    void hideDriveLoader();
}
