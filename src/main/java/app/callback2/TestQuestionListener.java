/*
 * Reports a selected question together with the full question list and its position.
 */
package app.callback2;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface TestQuestionListener {
    void onQuestionSelected(TestQuestionModel question, List<TestQuestionModel> questions, int position);
}
