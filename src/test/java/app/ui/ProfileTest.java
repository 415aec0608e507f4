package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the bottom bar's Profile shows the user's details from the stand-in and saves a new name, which the home then greets. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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

    /** The bottom bar's Profile, once it is shown. */
    private static ProfileFragment openProfile(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_profile);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof ProfileFragment, 5000);
        return (ProfileFragment) AppHarness.content(main);
    }

    @Test
    public void theProfileShowsTheUserAndSavesANewName() {
        MainActivity main = AppHarness.launchToMain();
        ProfileFragment profile = openProfile(main);
        assertTrue(AppHarness.waitUntil(() -> "Asha Verma".equals(profile.binding.generalName.getText().toString()), 10000));
        assertEquals("asha@example.com", profile.binding.generalEmailId.getText().toString());

        profile.binding.generalName.setText("Asha V. Rao");
        profile.binding.generalSave.performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/get_user_dt") > 1, 10000));
        // The update's progress dialog has closed.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Asha V. Rao", BackendServer.find(server.collection("users"), "id", "101").get("name").getAsString());
        // The session keeps the new name: the home greets the user by it.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5
                && "Hello, Asha V. Rao!".equals(((HomeFragment5) AppHarness.content(main)).usernameText.getText().toString()), 5000));
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOne() {
        BackendServer.find(server.collection("users"), "id", "101").addProperty("password", "asha123");
        MainActivity main = AppHarness.launchToMain();
        openProfile(main).binding.updatePassword.performClick();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof PasswordChangeFragment, 5000);
        PasswordChangeFragment change = (PasswordChangeFragment) AppHarness.content(main);
        ((android.widget.TextView) change.binding.quizImage).setText("wrong1");
        ((android.widget.TextView) change.binding.quizTitle).setText("newpass1");
        ((android.widget.TextView) change.binding.solution).setText("newpass1");
        ((android.view.View) change.binding.secondAttemptIcon).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/changesecurity") == 1, 10000));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals("asha123", BackendServer.find(server.collection("users"), "id", "101").get("password").getAsString());

        ((android.widget.TextView) change.binding.quizImage).setText("asha123");
        ((android.view.View) change.binding.secondAttemptIcon).performClick();
        assertTrue(AppHarness.waitUntil(main::isFinishing, 10000));
        assertEquals("newpass1", BackendServer.find(server.collection("users"), "id", "101").get("password").getAsString());
    }

    @Test
    public void theDeveloperAccessListsTheStoredSwitchesOnceScreenshotsAreOn() {
        MainActivity main = AppHarness.launchToMain();
        main.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        openProfile(main).binding.developerAccess.performClick();
        com.tornevo.core.activity.DeveloperAccessActivity access = AppHarness.follow(main, com.tornevo.core.activity.DeveloperAccessActivity.class);
        access.optionList.measure(0, 0);
        access.optionList.layout(0, 0, 1000, 2000);
        assertTrue(AppHarness.texts(access.optionList).contains("1. ACTIVATE_SCREENSHOT - 1"));
    }

    /** A blank name and a new password under six letters are refused on the screen, and nothing is posted. */
    @Test
    public void aBlankNameOrAShortPasswordIsNotSent() {
        MainActivity main = AppHarness.launchToMain();
        ProfileFragment profile = openProfile(main);
        AppHarness.waitUntil(() -> "Asha Verma".equals(profile.binding.generalName.getText().toString()), 10000);
        profile.binding.generalName.setText("");
        profile.binding.generalSave.performClick();
        assertEquals("Your Name cannot be blank", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        profile.binding.updatePassword.performClick();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof PasswordChangeFragment, 5000);
        PasswordChangeFragment change = (PasswordChangeFragment) AppHarness.content(main);
        ((android.widget.TextView) change.binding.quizImage).setText("asha123");
        ((android.widget.TextView) change.binding.quizTitle).setText("abc");
        ((android.widget.TextView) change.binding.solution).setText("abc");
        ((android.view.View) change.binding.secondAttemptIcon).performClick();
        assertEquals(main.getString(R.string.password_validation), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(0, server.hits("post/changename") + server.hits("post/changesecurity"));
    }
}
