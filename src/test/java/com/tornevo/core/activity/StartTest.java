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

    @Test
    public void aCourseLinkOpensTheCourseThroughTheSplashAndTheMainScreen() {
        AppHarness.configure(server, true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.coaching.example/courses/2"));
        DynamicLinksActivity links = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        MainActivity main = AppHarness.follow(AppHarness.follow(links, SplashActivity.class), MainActivity.class);
        SliderCourseActivity course = AppHarness.follow(main, SliderCourseActivity.class);
        assertTrue(AppHarness.waitUntil(() -> "Physics Crash Course".contentEquals(course.getTitle()), 5000));
    }
}
