package app.callback2;

import com.tornevo.core.model.TestSubjectiveModel;

/**
 * Screen contract for stepping through subjective test questions.
 */
public interface SubjectiveTestView extends BaseView {
    void refresh();

    void showQuestionNumber(int number);

    void showSubjective(TestSubjectiveModel subjective);
}
