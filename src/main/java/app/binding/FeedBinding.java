package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Shared holder of two list screens: the feed (fragment_feed, from inflate(inflater, parent,
 * attachToParent)) and the quiz test series list (fragment_quiz_test_series, from
 * inflate(inflater)). Fields of the other screen stay null.
 */
public final class FeedBinding {
    // Which layout this binding holds: the index of the constructor that built it.
    public final int variant;

    public final View root;

    public final RecyclerView feedRecycler;

    public final LinearLayout feedNoItemLayout;

    public final TextView feedNoItem;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView title;

    public final SwipeRefreshLayout quizTestSeriesRefresher;

    public final RecyclerView quizTestSeriesRecycler;

    public final LinearLayout noNetworkLayout;

    /** The feed: its list, refresh and the empty-feed message. */
    public FeedBinding(RelativeLayout root, RecyclerView feedRecycler,
            LinearLayout feedNoItemLayout, TextView feedNoItem, SwipeRefreshLayout swipeRefresh) {
        this.variant = 0;
        this.root = root;
        this.feedRecycler = feedRecycler;
        this.feedNoItemLayout = feedNoItemLayout;
        this.feedNoItem = feedNoItem;
        this.swipeRefresh = swipeRefresh;
        this.title = null;
        this.quizTestSeriesRefresher = null;
        this.quizTestSeriesRecycler = null;
        this.noNetworkLayout = null;
    }

    /** The quiz test series list: title, list, refresh and the no-network message. */
    public FeedBinding(LinearLayout root, TextView title,
            SwipeRefreshLayout quizTestSeriesRefresher, RecyclerView quizTestSeriesRecycler,
            LinearLayout noNetworkLayout) {
        this.variant = 1;
        this.root = root;
        this.title = title;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.noNetworkLayout = noNetworkLayout;
        this.feedRecycler = null;
        this.feedNoItemLayout = null;
        this.feedNoItem = null;
        this.swipeRefresh = null;
    }

    public View getRoot() {
        return root;
    }

    /** Binds an inflated fragment_feed. */
    public static FeedBinding bindFeed(View view) {
        int id = R.id.feed_recycler;
        RecyclerView feedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (feedRecycler != null) {
            id = R.id.feed_no_item_layout;
            LinearLayout feedNoItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (feedNoItemLayout != null) {
                id = R.id.feed_no_item;
                TextView feedNoItem = (TextView) ViewFinder.findChildViewById(view, id);
                if (feedNoItem != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
                    if (swipeRefresh != null) {
                        return new FeedBinding((RelativeLayout) view, feedRecycler, feedNoItemLayout, feedNoItem, swipeRefresh);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Binds an inflated fragment_quiz_test_series. */
    public static FeedBinding bindQuizTestSeries(View view) {
        int id = R.id.title;
        TextView title = (TextView) ViewFinder.findChildViewById(view, id);
        if (title != null) {
            id = R.id.quiz_test_series_refresher;
            SwipeRefreshLayout quizTestSeriesRefresher = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
            if (quizTestSeriesRefresher != null) {
                id = R.id.quiz_test_series_recycler;
                RecyclerView quizTestSeriesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (quizTestSeriesRecycler != null) {
                    id = R.id.no_network_layout;
                    LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (noNetworkLayout != null) {
                        return new FeedBinding((LinearLayout) view, title, quizTestSeriesRefresher, quizTestSeriesRecycler, noNetworkLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Inflates the feed; the view is added to parent only when attachToParent is set. */
    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bindFeed(view);
    }

    /** Inflates the quiz test series list without a parent. */
    public static FeedBinding inflate(LayoutInflater inflater) {
        return bindQuizTestSeries(inflater.inflate(R.layout.fragment_quiz_test_series, null, false));
    }
}
