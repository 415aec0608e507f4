/*
 * One call taking a list of any QuizTitleModel subtype.
 */
package app.callback2;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleListView extends BaseView {
    void showQuizTitles(List<? extends QuizTitleModel> titles);
}
