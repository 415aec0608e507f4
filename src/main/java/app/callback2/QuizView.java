/*
 * Quiz contract taking title lists, result lists, exam lists, and single titles through two
 * separate calls.
 */
package app.callback2;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizView extends BaseView {
    void showQuizList(List<? extends QuizTitleModel> list);
    void showQuizResults(List<? extends QuizTitleModel> list);
    void showQuizExams(List<? extends QuizExam> list);
    /**
     * Shares its one parameter type with showQuizTitleDetails, yet each is a separate method to
     * implement.
     */
    void showQuizTitle(QuizTitleModel quizTitleModel);
    void showQuizTitleDetails(QuizTitleModel quizTitleModel);
}
