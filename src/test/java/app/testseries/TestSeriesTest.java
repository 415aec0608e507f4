package app.testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import app.AppHarness;
import app.adapter.TestSeriesAdapter3;
import app.adapter.TestTitleAdapter;
import app.ui.TestSeriesFragment;
import app.ui.TestTermsFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 30-32: test series from the home tile, a series' tests, an attempt and its result. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {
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

    /** Opens the tile home and taps the TEST_SERIES tile. */
    private TestSeriesActivity fromTheTile() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("TEST_SERIES", "TEST_SERIES");
        return AppHarness.follow(main, TestSeriesActivity.class);
    }

    private static androidx.fragment.app.Fragment hosted(TestSeriesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
    }

    @Test
    public void theTileListsTheSeriesWithTestsAndASeriesShowsItsTests() {
        TestSeriesActivity activity = fromTheTile();
        TestSeriesFragment list = (TestSeriesFragment) hosted(activity);
        // 18 and 19 have tests; 20 has none and 21 is not one the list shows.
        assertTrue(AppHarness.waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2, 10000));
        assertTrue(AppHarness.texts(list.recyclerView).contains("SSC CGL Mock Test Series"));

        AppHarness.waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000);
        ((TestSeriesAdapter3.TestSeriesViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment, 5000));
        TestTitleFragment tests = (TestTitleFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() == 3, 10000));
        assertEquals("CGL Mock 1 (free)", ((TestTitleAdapter) tests.recyclerAdapter).testTitles.get(0).getTitle());
        assertEquals(1, server.hits("get/test_titleV2"));
    }

    @Test
    public void attemptingAFreeTestOpensItsTermsFromTheServer() {
        TestSeriesActivity activity = fromTheTile();
        TestSeriesFragment list = (TestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        ((TestSeriesAdapter3.TestSeriesViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment, 5000));
        TestTitleFragment tests = (TestTitleFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() == 3, 10000));
        // The first row as the list binds it (the list sits in a scroll view that is not laid out here).
        TestTitleAdapter rows = tests.recyclerAdapter;
        TestTitleAdapter.TestTitleViewHolder row = (TestTitleAdapter.TestTitleViewHolder) rows.onCreateViewHolder((android.view.ViewGroup) tests.binding.recyclerView, 0);
        rows.onBindViewHolder(row, 0);
        row.binding.attempt.performClick();

        com.tornevo.core.activity.TestActivity test = AppHarness.follow(activity, com.tornevo.core.activity.TestActivity.class);
        assertEquals("CGL Mock 1 (free)", test.getTitle().toString());
        TestTermsFragment terms = (TestTermsFragment) test.getSupportFragmentManager().findFragmentById(test.contentLayout.getId());
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/get_test_termsv2") == 1 && !terms.refreshLayout.isRefreshing(), 10000));
        assertEquals("CGL Mock 1 (free)", terms.nameText.getText().toString());
        assertTrue(terms.marksText.getText().toString().endsWith(" 6"));
    }

    /** The tests of the list's series at the position, as the app shows them after a tap. */
    private TestTitleFragment testsOf(TestSeriesActivity activity, int position) {
        TestSeriesFragment list = (TestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2, 10000));
        TestSeriesAdapter3 series = (TestSeriesAdapter3) list.recyclerView.getAdapter();
        TestSeriesAdapter3.TestSeriesViewHolder card = (TestSeriesAdapter3.TestSeriesViewHolder) series.onCreateViewHolder(list.recyclerView, 0);
        series.onBindViewHolder(card, position);
        card.binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment, 5000));
        return (TestTitleFragment) hosted(activity);
    }

    private static void reattempt(TestTitleFragment tests, int position) {
        TestTitleAdapter rows = tests.recyclerAdapter;
        TestTitleAdapter.TestTitleViewHolder row = (TestTitleAdapter.TestTitleViewHolder) rows.onCreateViewHolder((android.view.ViewGroup) tests.binding.recyclerView, 0);
        rows.onBindViewHolder(row, position);
        assertEquals(View.VISIBLE, row.binding.reattempt.getVisibility());
        row.binding.reattempt.performClick();
    }

    @Test
    public void aReattemptIsRefusedOnceTheAttemptsAreUsedAndElseOpensTheTest() {
        TestSeriesActivity activity = fromTheTile();
        TestTitleFragment tests = testsOf(activity, 1);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() == 2, 10000));
        // "Reasoning sectional" allows one attempt, which the user has made.
        reattempt(tests, 1);
        assertTrue(AppHarness.waitUntil(() -> server.hits("Test_Series/reattempt_test") == 1, 10000));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity());
        // "Quant sectional" allows two.
        reattempt(tests, 0);
        com.tornevo.core.activity.TestActivity test = AppHarness.follow(activity, com.tornevo.core.activity.TestActivity.class);
        assertEquals("Quant sectional", test.getTitle().toString());
        assertEquals("191", server.collection("test_reattempts").get(0).getAsJsonObject().get("test_id").getAsString());
        assertEquals(2, BackendServer.find(server.collection("test_attempts"), "test_id", "191").get("count").getAsInt());
    }

    @Test
    public void aServerErrorLeavesTheListEmptyAndShowsNoSeries() {
        server.fail("get/test_series", 500);
        TestSeriesActivity activity = fromTheTile();
        TestSeriesFragment list = (TestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/test_series") >= 1, 10000));
        AppHarness.waitUntil(() -> false, 500);
        assertEquals(View.VISIBLE, list.noTestSeriesLayout.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());
    }
}
