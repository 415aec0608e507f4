/*
 * Captures the generic type List<QuizQuestionsModel> so Gson can deserialize a JSON array into
 * that list type.
 */
package app.ui;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsListType extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsListType() {}
}
