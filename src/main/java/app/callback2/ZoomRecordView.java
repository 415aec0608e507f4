/*
 * One call handing the view a list of Zoom record models.
 */
package app.callback2;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends BaseView {
    void showZoomRecords(List<ZoomRecordModel> data);
}
