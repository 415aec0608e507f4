/*
 * Extends BaseView to show test title details and quiz titles, to switch loading, and to set a
 * title's selected and enabled states.
 */
package app.callback2;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleListView extends BaseView {
    void showTestTitleDetail(TestTitleModel testSeries);

    void showQuizTitle(QuizTitleModel quizTitle);

    void setTestTitleLoading(boolean isLoading);

    void setTestTitleSelected(TestTitleModel title, boolean isSelected);

    void setTestTitleEnabled(TestTitleModel title, boolean isEnabled);
}
