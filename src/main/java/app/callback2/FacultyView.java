/*
 * Extends BaseView with one callback that shows a list of faculty.
 */
package app.callback2;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseView {

    void showFaculty(List<FacultyDataModel> faculty);
}
