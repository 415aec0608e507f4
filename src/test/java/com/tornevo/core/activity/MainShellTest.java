package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NavDrawerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's shell: the drawer and the bottom bar come from the server's settings. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
        main = AppHarness.launchToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drawerRowsFollowTheServersPositionsAndRouteToTheirScreens() {
        List<String> titles = new ArrayList<>();
        for (NavDrawerModel item : main.navDrawerAdapter.differ.getCurrentList()) {
            titles.add(item.getTitle());
        }
        assertEquals(Arrays.asList("Home", "My Purchases", "Downloads", "Settings", "Help", "Share", "Rate Us",
                "Privacy Policy", "Logout", "Eligibility Calculator", "My Doubts", "App Tutorial", "Feed"), titles);

        main.navigationDrawer.open();
        AppHarness.waitUntil(() -> main.binding.navDrawerList.getChildCount() > 3, 5000);
        RecyclerView list = main.binding.navDrawerList;
        View settingsRow = list.findViewHolderForAdapterPosition(3).itemView;
        settingsRow.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bottomBarHasHomeFirstThenTheServersItems() {
        Menu menu = main.binding.bottomNavigation.getMenu();
        assertEquals(5, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals("My Courses", menu.getItem(1).getTitle().toString());
        assertEquals(View.VISIBLE, main.binding.bottomNavigation.getVisibility());
    }
}
