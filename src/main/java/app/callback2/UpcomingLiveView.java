/*
 * Extends BaseView to show upcoming live details and to switch their loading state.
 */
package app.callback2;

import com.tornevo.core.model.UpcomingLiveModel;

public interface UpcomingLiveView extends BaseView {
    void setUpcomingLoading(boolean isLoading);

    void showUpcomingDetail(UpcomingLiveModel upcomingLive);
}
