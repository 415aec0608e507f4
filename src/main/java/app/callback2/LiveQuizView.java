/*
 * Extends BaseView to show a live quiz response and to hide the quiz.
 */
package app.callback2;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {

    void showQuizResponse(LiveQuizResponseModel quizResponse);

    void hideQuiz();
}
