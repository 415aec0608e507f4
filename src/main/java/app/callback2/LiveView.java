/*
 * Extends BaseView to show a live record, an upcoming live session and upcoming recorded content,
 * and to switch its loading state.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveView extends BaseView {

    void showLiveRecord(AllRecordModel record);

    /**
     * One boolean turns the live loading state on or off, separate from BaseView's showLoading and
     * hideLoading.
     */
    void setLiveLoading(boolean isLoading);

    void showUpcomingLive(UpcomingLiveModel upcomingLive);

    void showUpcomingRecorded(LiveUpcomingRecordedModel upcomingRecorded);
}
