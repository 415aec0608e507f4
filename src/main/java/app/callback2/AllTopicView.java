/*
 * Screen contract receiving topic, record, study and concept lists, plus a loading flag for
 * records.
 */
package app.callback2;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface AllTopicView extends BaseView {
    void showAllTopics(List<AllTopicModel> list);
    void showAllRecords(List<AllRecordModel> list);
    void setAllRecordsLoading(boolean isLoading);
    void showMyCourseStudy(List<MyCourseStudyModel> list);
    void showAllConcepts(List<AllConceptModel> list);
    /**
     * Takes the same parameter type as showAllRecords, yet the two are distinct methods that each
     * implementer fills in separately.
     */
    void showAllRecordsList(List<AllRecordModel> list);
}
