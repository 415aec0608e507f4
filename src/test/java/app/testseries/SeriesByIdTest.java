package app.testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;

import app.AppHarness;
import app.adapter.TestTitleAdapter;
import app.ui.FeedFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a test series opened by its id, from a feed post (SliderTestSeriesActivity). */
@RunWith(RobolectricTestRunner.class)
public class SeriesByIdTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The drawer's Feed row, then the post about series 18 (item type 3). */
    private SliderTestSeriesActivity fromTheFeedPost() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, -1);
        FeedActivity feed = AppHarness.follow(main, FeedActivity.class);
        FeedFragment posts = (FeedFragment) feed.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = posts.binding.feedRecycler;
        assertTrue(AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 8000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        // In the order of the data: the series post is the last of the five (the course post stays out).
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        return AppHarness.follow(feed, SliderTestSeriesActivity.class);
    }

    private static Fragment hosted(SliderTestSeriesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    @Test
    public void aFeedPostOpensItsSeriesTestsStillToBeBought() {
        SliderTestSeriesActivity activity = fromTheFeedPost();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment
                && ((TestTitleFragment) hosted(activity)).recyclerAdapter.getItemCount() == 3, 10000));
        assertEquals("CGL Mock 1 (free)", ((TestTitleAdapter) ((TestTitleFragment) hosted(activity)).recyclerAdapter).testTitles.get(0).getTitle());
        assertEquals("SSC CGL Mock Test Series", activity.getTitle().toString());
        // Series 18 is unpaid at 499: still to be bought.
        assertEquals("0", activity.paidFlag);
    }

    @Test
    public void anUnknownSeriesClosesTheScreen() {
        server.collection("feed_posts").get(5).getAsJsonObject().addProperty("item_id", "99");
        SliderTestSeriesActivity activity = fromTheFeedPost();
        assertTrue(AppHarness.waitUntil(activity::isFinishing, 10000));
        assertEquals(1, server.hits("Test_Series/test_series_by_id"));
    }
}
