package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import pl.droidsonroids.gif.GifImageView;

/**
 * Shared holder of five layouts, one per constructor: an instalment row, a live class row, a zoom
 * recording row, a recorded course card and the demo course screen (demo_fragment_layout). Fields
 * of the other layouts stay null.
 */
public final class DemoFragmentBinding {
    // Which layout this binding holds: the index of the constructor that built it.
    public final int variant;

    public final View root;

    public final View layout;

    public final ImageView leading;

    public final TextView time;

    public final TextView title;

    public final FrameLayout status;

    public final TextView details;

    public final GifImageView liveTag;

    public final Button watchButton;

    public final TextView examName;

    public final LinearLayout rowLayout;

    public final ImageView thumbnailImage;

    public final TextView titleText;

    public final LinearLayout dataLayout;

    public final ImageView icon;

    public final LinearLayout watch;

    public final Chip category;

    public final TextView price;

    public final CardView cardView;

    public final ImageView thumbnail;

    public final Button viewButton;

    public final Button floatingBuy;

    public final TextView noDataText;

    public final TextView noInternetText;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * An instalment row: the card (root and layout), its tick, number, price, status badge and
     * validity text.
     */
    public DemoFragmentBinding(CardView root, CardView layout, ImageView leading, TextView time,
            TextView title, FrameLayout status, TextView details) {
        this.variant = 0;
        this.root = root;
        this.layout = layout;
        this.leading = leading;
        this.time = time;
        this.title = title;
        this.status = status;
        this.details = details;
        this.liveTag = null;
        this.watchButton = null;
        this.examName = null;
        this.rowLayout = null;
        this.thumbnailImage = null;
        this.titleText = null;
        this.dataLayout = null;
        this.icon = null;
        this.watch = null;
        this.category = null;
        this.price = null;
        this.cardView = null;
        this.thumbnail = null;
        this.viewButton = null;
        this.floatingBuy = null;
        this.noDataText = null;
        this.noInternetText = null;
        this.recycler = null;
        this.swipeRefresh = null;
    }

    /** A live class row: live tag, watch button, exam name, row layout, thumbnail and title. */
    public DemoFragmentBinding(LinearLayout root, GifImageView liveTag, Button watchButton,
            TextView examName, LinearLayout rowLayout, ImageView thumbnailImage,
            TextView titleText) {
        this.variant = 1;
        this.root = root;
        this.liveTag = liveTag;
        this.watchButton = watchButton;
        this.examName = examName;
        this.rowLayout = rowLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.layout = null;
        this.leading = null;
        this.time = null;
        this.title = null;
        this.status = null;
        this.details = null;
        this.dataLayout = null;
        this.icon = null;
        this.watch = null;
        this.category = null;
        this.price = null;
        this.cardView = null;
        this.thumbnail = null;
        this.viewButton = null;
        this.floatingBuy = null;
        this.noDataText = null;
        this.noInternetText = null;
        this.recycler = null;
        this.swipeRefresh = null;
    }

    /** A zoom recording row: data layout, icon, clickable layout, time, title and watch button. */
    public DemoFragmentBinding(LinearLayout root, LinearLayout dataLayout, ImageView icon,
            LinearLayout layout, TextView time, TextView title, LinearLayout watch) {
        this.variant = 2;
        this.root = root;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.time = time;
        this.title = title;
        this.watch = watch;
        this.leading = null;
        this.status = null;
        this.details = null;
        this.liveTag = null;
        this.watchButton = null;
        this.examName = null;
        this.rowLayout = null;
        this.thumbnailImage = null;
        this.titleText = null;
        this.category = null;
        this.price = null;
        this.cardView = null;
        this.thumbnail = null;
        this.viewButton = null;
        this.floatingBuy = null;
        this.noDataText = null;
        this.noInternetText = null;
        this.recycler = null;
        this.swipeRefresh = null;
    }

    /** A recorded course card: category chip, price, card, thumbnail, title and view button. */
    public DemoFragmentBinding(CardView root, Chip category, TextView price, CardView cardView,
            ImageView thumbnail, TextView title, Button viewButton) {
        this.variant = 3;
        this.root = root;
        this.category = category;
        this.price = price;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
        this.layout = null;
        this.leading = null;
        this.time = null;
        this.status = null;
        this.details = null;
        this.liveTag = null;
        this.watchButton = null;
        this.examName = null;
        this.rowLayout = null;
        this.thumbnailImage = null;
        this.titleText = null;
        this.dataLayout = null;
        this.icon = null;
        this.watch = null;
        this.floatingBuy = null;
        this.noDataText = null;
        this.noInternetText = null;
        this.recycler = null;
        this.swipeRefresh = null;
    }

    /**
     * The demo course screen: floating buy button, empty and offline texts, list, refresh and
     * title.
     */
    public DemoFragmentBinding(RelativeLayout root, Button floatingBuy, TextView noDataText,
            TextView noInternetText, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
            TextView title) {
        this.variant = 4;
        this.root = root;
        this.floatingBuy = floatingBuy;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.layout = null;
        this.leading = null;
        this.time = null;
        this.status = null;
        this.details = null;
        this.liveTag = null;
        this.watchButton = null;
        this.examName = null;
        this.rowLayout = null;
        this.thumbnailImage = null;
        this.titleText = null;
        this.dataLayout = null;
        this.icon = null;
        this.watch = null;
        this.category = null;
        this.price = null;
        this.cardView = null;
        this.thumbnail = null;
        this.viewButton = null;
    }

    // The test series list (fragment_test_series, TestSeriesFragment2), built on the row constructor
    // (variant 2) with its row views null; null in the other layouts.
    public TextView browseTestSeries;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    public TextView noTestSeriesMessage;
    public RecyclerView testSeriesList;
    public SwipeRefreshLayout testSeriesSwipeRefresh;

    /** The test series list: browse text, offline and empty panels, empty message, list and refresh. */
    public DemoFragmentBinding(LinearLayout root, TextView browseTestSeries, LinearLayout noNetworkLayout,
            LinearLayout noTestSeriesLayout, TextView noTestSeriesMessage, RecyclerView testSeriesList,
            SwipeRefreshLayout testSeriesSwipeRefresh) {
        this(root, (LinearLayout) null, null, null, null, null, (LinearLayout) null);
        this.browseTestSeries = browseTestSeries;
        this.noNetworkLayout = noNetworkLayout;
        this.noTestSeriesLayout = noTestSeriesLayout;
        this.noTestSeriesMessage = noTestSeriesMessage;
        this.testSeriesList = testSeriesList;
        this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
    }

    public View getRoot() {
        return root;
    }

    public View getRootView() {
        return getRoot();
    }
}
