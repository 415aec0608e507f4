package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.MainActivity;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 53: the home's counselling tile lists the sessions; a free one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingTest {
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

    @Test
    public void theCounsellingTileListsTheSessionsAndOpensAFreeOne() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("COUNSELLING", "COUNSELLING");
        CounsellingActivity sessions = AppHarness.follow(main, CounsellingActivity.class);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(AppHarness.root(sessions)).contains("Buy for \u20b9 499"), 8000));
        assertTrue(AppHarness.texts(AppHarness.root(sessions)).contains("Career guidance after class 12"));
        AppHarness.tap(sessions, com.acharya.classes.R.string.view);
        assertEquals("https://counselling.example/career", AppHarness.follow(sessions, CounsellingWebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** A server error and an empty list are said in a toast; a paid session's sheet sends no empty coupon. */
    @Test
    public void anErrorOrNoSessionIsSaidAndAnEmptyCouponIsNotSent() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        server.fail("get/counsellinglist", 500);
        home.adapter.listener.onItemAction("COUNSELLING", "COUNSELLING");
        AppHarness.follow(main, CounsellingActivity.class);
        assertTrue(AppHarness.waitUntil(() -> main.getString(com.acharya.classes.R.string.server_not_responding).equals(ShadowToast.getTextOfLatestToast()), 8000));
        server.clearFailures();
        com.google.gson.JsonElement paid = server.collection("counselling").remove(1);
        server.collection("counselling").remove(0);
        home.adapter.listener.onItemAction("COUNSELLING", "COUNSELLING");
        AppHarness.follow(main, CounsellingActivity.class);
        assertTrue(AppHarness.waitUntil(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()), 8000));
        server.collection("counselling").add(paid);
        home.adapter.listener.onItemAction("COUNSELLING", "COUNSELLING");
        CounsellingActivity sessions = AppHarness.follow(main, CounsellingActivity.class);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(AppHarness.root(sessions)).contains("Buy for \u20b9 499"), 8000));
        sessions.findViewById(com.acharya.classes.R.id.buy).performClick();
        sessions.paymentsBinding.applyCoupon.performClick();
        sessions.paymentsBinding.submitCoupon.performClick();
        assertEquals(sessions.getString(com.acharya.classes.R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("get/discount_coupon"));
    }
}
