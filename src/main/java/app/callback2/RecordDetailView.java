/*
 * Receives one record, or a record together with its list of Progressive entries.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface RecordDetailView extends BaseView {
    void showRecordDetails(AllRecordModel record);
    /**
     * The two-argument form of showRecordDetails.
     */
    void showRecordProgress(AllRecordModel record, List<Progressive> progressives);
}
