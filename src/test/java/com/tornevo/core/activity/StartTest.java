package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch: SplashActivity loads the configuration and opens the main screen for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedInUserGetsTheMainScreenWithTheServersConfiguration() {
        AppHarness.configure(server, true);
        MainActivity main = AppHarness.launchToMain();
        assertEquals(1, server.hits("get/configuration"));
        assertEquals(1, server.hits("get/appsettings"));
        String stored = main.preferences.getString("CONFIGURATION_MODEL", "");
        assertTrue(stored, stored.contains("Admissions open for the new batch"));
    }

    @Test
    public void withoutAUserTheSplashOpensTheOpeningScreen() {
        AppHarness.configure(server, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHarness.follow(splash, OpeningActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnreachableBackendStillOpensTheMainScreen() {
        AppHarness.configure((BackendServer) null, true);
        MainActivity main = AppHarness.launchToMain();
        assertEquals(0, main.navDrawerAdapter.getItemCount());
    }

    /** The link opens DynamicLinksActivity, which hands over to the splash and the main screen; that opens the item's screen. */
    private static <T extends android.app.Activity> T opened(String link, Class<T> screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.coaching.example/" + link));
        DynamicLinksActivity links = Robolectric.buildActivity(DynamicLinksActivity.class, intent).setup().get();
        return AppHarness.follow(AppHarness.follow(AppHarness.follow(links, SplashActivity.class), MainActivity.class), screen);
    }

    @Test
    public void courseAndTestSeriesLinksOpenTheirItemThroughTheSplashAndTheMainScreen() {
        AppHarness.configure(server, true);
        SliderCourseActivity course = opened("courses/2", SliderCourseActivity.class);
        assertTrue(AppHarness.waitUntil(() -> "Physics Crash Course".contentEquals(course.getTitle()), 5000));
        SliderTestSeriesActivity series = opened("test-series/18", SliderTestSeriesActivity.class);
        assertTrue(AppHarness.waitUntil(() -> "SSC CGL Mock Test Series".contentEquals(series.getTitle()), 8000));
        assertEquals("18", series.getIntent().getStringExtra("id"));
        // Its tests read the stored link (TestTitleFragment): a test opens marked as reached through it.
        AppHarness.waitUntil(() -> series.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host) instanceof app.ui.TestTitleFragment, 10000);
        app.ui.TestTitleFragment tests = (app.ui.TestTitleFragment) series.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() == 3, 10000));
        app.adapter.TestTitleAdapter.TestTitleViewHolder row = (app.adapter.TestTitleAdapter.TestTitleViewHolder) tests.recyclerAdapter.onCreateViewHolder((android.view.ViewGroup) tests.binding.recyclerView, 0);
        tests.recyclerAdapter.onBindViewHolder(row, 0);
        row.binding.attempt.performClick();
        assertTrue(AppHarness.follow(series, TestActivity.class).getIntent().getBooleanExtra("isdeeplink", false));
    }

    /** A bare link only starts the app; a link without a path names its item by its query (type and id). */
    @Test
    public void aBareLinkOpensTheMainScreenAndAQueryLinkItsFolderCourse() {
        AppHarness.configure(server, true);
        Intent bare = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.coaching.example/"));
        DynamicLinksActivity links = Robolectric.buildActivity(DynamicLinksActivity.class, bare).setup().get();
        AppHarness.follow(AppHarness.follow(links, SplashActivity.class), MainActivity.class);
        FolderNewCourseDetailActivity course = opened("?type=folder-courses&folder-courses=6", FolderNewCourseDetailActivity.class);
        assertEquals("6", course.getIntent().getStringExtra("id"));
    }
}
