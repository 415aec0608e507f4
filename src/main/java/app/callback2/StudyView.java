/*
 * Extends BaseView to show study materials and study files, and to switch loading with one
 * boolean.
 */
package app.callback2;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyView extends BaseView {

    void showStudyMaterials(List<StudyModel> study);

    void setStudyLoading(boolean isLoading);

    void showStudyFiles(List<PDFNotesDynamicListDataModel> files);
}
