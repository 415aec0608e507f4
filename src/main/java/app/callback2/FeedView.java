/*
 * Extends BaseView with callbacks that show either a list of feeds or one feed.
 */
package app.callback2;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseView {

    void showFeeds(List<FeedDataModel> feeds);

    void showFeed(FeedDataModel feed);
}
