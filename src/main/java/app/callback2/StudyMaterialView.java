/*
 * Extends BaseView to show PDF notes and study material categories, and a separate study material
 * error message.
 */
package app.callback2;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface StudyMaterialView extends BaseView {

    void showStudyMaterialError(String message);

    void showPdfNotesList(List<PDFNotesDynamicDataModel> pdfNotesList);

    void showStudyCategories(List<StudyMaterialUniqueCategoryData> studyCategories);
}
