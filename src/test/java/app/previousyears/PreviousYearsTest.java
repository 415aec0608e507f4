package app.previousyears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;

import app.AppHarness;
import app.adapter.TestSeriesAdapter3;
import app.adapter.TestTitleAdapter;
import app.ui.FreeTestSeriesFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the previous years' papers (the free test series) from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class PreviousYearsTest {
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

    /** Opens the tile home and taps its PREVIOUS_YEAR tile; returns the screen's list once drawn. */
    private MainActivity main;

    private FreeTestSeriesFragment fromTheTile(int shown) {
        if (main == null) {
            server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
            main = AppHarness.launchToMain();
        }
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("PREVIOUS_YEAR", "Previous  Year Papers");
        PreviousYearsPaperActivity activity = AppHarness.follow(main, PreviousYearsPaperActivity.class);
        assertEquals("Previous Year Papers", activity.getTitle().toString());
        FreeTestSeriesFragment list = (FreeTestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> list.testSeriesList.getAdapter() != null && list.testSeriesList.getAdapter().getItemCount() == shown, 10000));
        return list;
    }

    private static Fragment hosted(PreviousYearsPaperActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    @Test
    public void theTileListsTheFreeSeriesAndASeriesShowsItsTests() {
        FreeTestSeriesFragment list = fromTheTile(2);
        // The series of offer price 0: 19 and 22; the priced ones (18, 20, 21) are not listed.
        assertTrue(AppHarness.texts(list.testSeriesList).contains("SSC Previous Years' Papers"));
        assertFalse(AppHarness.texts(list.testSeriesList).contains("SSC CGL Mock Test Series"));

        PreviousYearsPaperActivity activity = (PreviousYearsPaperActivity) list.requireActivity();
        AppHarness.waitUntil(() -> list.testSeriesList.findViewHolderForAdapterPosition(0) != null, 5000);
        ((TestSeriesAdapter3.TestSeriesViewHolder) list.testSeriesList.findViewHolderForAdapterPosition(0)).binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment, 5000));
        TestTitleFragment tests = (TestTitleFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter != null && tests.recyclerAdapter.getItemCount() == 2, 10000));
        assertEquals("Quant sectional", ((TestTitleAdapter) tests.recyclerAdapter).testTitles.get(0).getTitle());
        // A free series is not bought first.
        assertEquals("1", activity.paidFlag);
    }

    @Test
    public void aSecondVisitShowsTheKeptListWithoutAskingAgain() {
        fromTheTile(2).requireActivity().finish();
        server.fail("get/test_series_free", 500);
        FreeTestSeriesFragment again = fromTheTile(2);
        assertTrue(AppHarness.texts(again.testSeriesList).contains("Banking Prelims Practice"));
        assertEquals(1, server.hits("get/test_series_free"));
    }
}
