package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.acharya.classes.R;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the main screen's preferences button opens the exam categories; the one picked is kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void thePickedCategoryIsSaved() {
        MainActivity main = AppHarness.launchToMain();
        main.findViewById(R.id.main_preferences).performClick();
        PreferenceCategoryActivity preferences = AppHarness.follow(main, PreferenceCategoryActivity.class);
        assertTrue(AppHarness.waitUntil(() -> preferences.categoryGroup.getChildCount() == 3, 10000));
        assertEquals("SSC Exams", ((RadioButton) preferences.categoryGroup.getChildAt(1)).getText().toString());

        preferences.categoryGroup.check(1);
        preferences.saveButton.performClick();
        assertTrue(AppHarness.waitUntil(preferences::isFinishing, 10000));
        assertEquals("2", BackendServer.find(server.collection("users"), "id", "101").get("app_category").getAsString());
    }

    @Test
    public void withoutCategoriesNothingCanBeSaved() {
        server.fail("get/app_categories", 500);
        PreferenceCategoryActivity preferences = Robolectric.buildActivity(PreferenceCategoryActivity.class).setup().get();
        assertTrue(AppHarness.waitUntil(() -> preferences.emptyText.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, preferences.categoryGroup.getChildCount());
        assertTrue(!preferences.saveButton.isEnabled());
    }

    @Test
    public void myZoneShowsTheTabsTheConfigurationSwitchesOn() {
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "My Zone");
        item.addProperty("type", "My Zone");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_zone);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.ZoneFragment, 5000));
        app.ui.ZoneFragment zone = (app.ui.ZoneFragment) AppHarness.content(main);
        assertEquals(java.util.List.of("My Courses", "Live Classes"), AppHarness.pageTitles((androidx.viewpager.widget.ViewPager) zone.binding.pager));
    }

    /** The drawer's Refer and Earn, App Category, App Tutorial (playing the row's link), Help Chat and Social Help rows open their screens. */
    @Test
    public void theDrawersOtherRowsOpenTheirScreens() {
        for (String type : new String[]{"Refer and Earn", "App Category", "Help Chat", "Social Help"}) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("position", 99);
            row.addProperty("title", type);
            row.addProperty("type", type);
            server.object("app_settings").getAsJsonArray("nav_drawer").add(row);
        }
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, "Refer and Earn");
        ReferralActivity referral = AppHarness.follow(main, ReferralActivity.class);
        assertEquals(AppHarness.USER_ID, referral.binding.referralCode.getText().toString());
        AppHarness.tap(referral, R.string.share);
        assertEquals(referral.shareMessage, org.robolectric.Shadows.shadowOf(referral).getNextStartedActivity().getStringExtra(android.content.Intent.EXTRA_TEXT));

        AppHarness.tapDrawerRow(main, "App Category");
        AppHarness.follow(main, PreferenceCategoryActivity.class);
        AppHarness.tapDrawerRow(main, "App Tutorial");
        AppTutorialActivity tutorial = AppHarness.follow(main, AppTutorialActivity.class);
        assertEquals(server.baseUrl() + "files/app_tutorial.mp4", AppHarness.playing(tutorial));
        AppHarness.tapDrawerRow(main, "Help Chat");
        AppHarness.follow(main, AdminUserChatActivity.class);
        AppHarness.tapDrawerRow(main, "Social Help");
        assertEquals(View.VISIBLE, main.binding.overlayLayout.getVisibility());
        androidx.recyclerview.widget.RecyclerView links = main.findViewById(R.id.social_help_list);
        assertTrue(AppHarness.waitUntil(() -> links.findViewHolderForAdapterPosition(2) != null, 5000));
        assertEquals(java.util.List.of("Phone", "Email", "Whatsapp"), AppHarness.texts(links).subList(0, 3));
        links.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("https://wa.me/911234500000", org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** The drawer's Settings shows the app's version; seven taps on it ask for the developer PIN (Remote Config's code); only that PIN turns screenshots on. */
    @Test
    public void sevenTapsOnTheVersionAskForTheDeveloperPin() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, "Settings");
        SettingActivity settings = AppHarness.follow(main, SettingActivity.class);
        android.view.ViewGroup root = (android.view.ViewGroup) settings.findViewById(android.R.id.content);
        View version = ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("Version 1.0", ((android.widget.TextView) version).getText().toString());
        for (int tap = 0; tap < 7; tap++) {
            version.performClick();
        }
        assertTrue(AppHarness.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 5000));
        android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText digits = (android.widget.EditText) ((android.view.ViewGroup) pin.findViewById(R.id.developer_pin)).getChildAt(0);
        digits.setText("1234");
        pin.findViewById(R.id.submit).performClick();
        assertEquals("Invalid PIN", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!settings.preferences.getBoolean("ACTIVATE_SCREENSHOT", false));

        digits.setText("0");
        pin.findViewById(R.id.submit).performClick();
        assertTrue(settings.preferences.getBoolean("ACTIVATE_SCREENSHOT", false));
        AppHarness.follow(settings, SplashActivity.class);
    }
}
