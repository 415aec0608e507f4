/*
 * Display contract taking a list of record models, or a separate no-records call.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface AllRecordListView extends BaseView {
    void showRecords(List<? extends AllRecordModel> list);
    void showNoRecords();
}
