/*
 * Receives comments as a list of maps from String keys to comment models.
 */
package app.callback2;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface RecordedCommentView extends BaseView {
    void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data);
}
