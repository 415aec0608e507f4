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
}
