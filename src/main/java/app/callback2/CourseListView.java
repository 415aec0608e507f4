/*
 * Extends BaseView with the callbacks a course listing screen receives, covering study lists, test
 * series, quizzes, products, records, courses, filters, class videos and PDF notes.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends BaseView {

    void showStudyList(List<StudyModel> study);

    /**
     * Empty, error, progress and loading states each have their own callbacks here, beside the
     * general ones in BaseView.
     */
    void showCourseEmpty();

    void showTestSeriesList(List<TestSeriesModel> testSeries);

    /**
     * Takes one data model, unlike showQuizTestSeriesList, which takes a list of them.
     */
    void showQuizTestSeries(QuizTestSeriesDataModel data);

    /**
     * A single boolean switches loading on or off, while course progress uses the separate show
     * and hide pair.
     */
    void setCourseLoading(boolean isLoading);

    void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data);

    void showTestSeries(TestSeriesModel data);

    void showProducts(List<ProductDataItem> items);

    void showCourseProgress();

    void showAllRecords(List<AllRecordModel> records);

    void hideCourseProgress();

    void showCourses(List<CourseModel> courses);

    void showCourseError(String message);

    void showCourseFilters(List<CourseModel> courses);

    void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);
}
