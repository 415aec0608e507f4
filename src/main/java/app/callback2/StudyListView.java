/*
 * Extends BaseView to show study items or to hide the study list.
 */
package app.callback2;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyListView extends BaseView {

    void hideStudyList();

    void showStudyItems(List<StudyModel> items);
}
