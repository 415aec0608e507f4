package app.callback2;

import com.tornevo.core.model.TestSubjectiveModel;

/**
 * Screen contract for stepping through subjective test questions.
 */
public interface SubjectiveTestView extends BaseView {
    void refresh();

    void showQuestionNumber(int number);

    void showSubjective(TestSubjectiveModel subjective);

    /** The upload step is done; the file and its name are already on the view model. */
    void onNextClicked();

    /** Back from the upload step; a host Activity answers with its own onBackPressed. */
    void onBackPressed();
}
