/*
 * Test paper contract that takes a paper model with separate test and solution lists, hides a
 * loader and closes.
 */
package app.callback2;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestPaperView extends BaseView {
    /**
     * test and solution share one element type, so only argument order tells them apart.
     */
    void showTestPaper(TestPaperModel data, List<TestQuestionSolutionModel> test, List<TestQuestionSolutionModel> solution);
    void hideTestPaperLoader();
    void close();
}
