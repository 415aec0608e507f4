/*
 * Receives instant-doubt data, an answer model, and a result made of an existence flag and two
 * strings.
 */
package app.callback2;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtView extends BaseView {
    void showInstantDoubtsData(InstantDoubtsData data);
    void showInstantDoubtAnswer(InstantDoubtsAnswerModel model);
    void showInstantDoubtResult(boolean isExists, String errorMessage, String message);
}
