/*
 * Extends BaseView for a test series screen, which shows titles, PDFs, subjective tests, quiz
 * series and details, and tracks which titles are selected.
 */
package app.callback2;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    /**
     * Titles, PDFs and subjective tests arrive together in a single call, one list each.
     */
    void showTestContent(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void showTestTitle(TestTitleModel title);

    void showQuizSeries(QuizTestSeriesDataModel quizSeries);

    /**
     * A loading state can be shown without arguments or set on and off with a boolean.
     */
    void showTestLoading();

    void setTestLoading(boolean loading);

    void showTestSeriesDetail(TestSeriesModel testSeries);

    /**
     * Unlike the show callbacks, this returns data, so the implementer must supply the paper for
     * the given title.
     */
    TestPaperModel getTestPaper(TestTitleModel title);

    /**
     * The selection query, paired with setTestTitleState and setTestTitleChecked, lets callers
     * both read and change a title's state.
     */
    boolean isTestTitleSelected(TestTitleModel title);

    void removeTestTitle(TestTitleModel title);

    void showTestTitleCount(int count);

    void setTestTitleState(TestTitleModel title, boolean isSelected);

    void setTestTitleChecked(TestTitleModel title, boolean checked);

    void showSubjectiveDetail(TestSubjectiveModel digitalTest);
}
