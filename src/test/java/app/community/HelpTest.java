package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.HelpActivity;

import app.AppHarness;
import app.ui.HelpFormFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 55: a help request from the drawer's Help row, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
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

    private HelpFormFragment form() {
        HelpActivity help = AppHarness.follow(TestimonialsTest.tapDrawerRow(server, "Help"), HelpActivity.class);
        AppHarness.waitUntil(() -> help.form.binding != null, 5000);
        return help.form;
    }

    private static void fill(HelpFormFragment form, String email, String phone) {
        form.binding.nameInput.setText("Rohit");
        form.binding.emailInput.setText(email);
        form.binding.phoneInput.setText(phone);
        form.binding.issueSpinner.setSelection(2);
        form.binding.messageInput.setText("The course does not open");
    }

    @Test
    public void theDrawersHelpRowSendsTheRequest() {
        HelpFormFragment form = form();
        fill(form, "rohit@example.com", "9876543210");
        AppHarness.tap(form.requireActivity(), R.string.submit);
        assertTrue(AppHarness.waitUntil(() -> form.requireActivity().isFinishing(), 10000));
        JsonObject kept = server.collection("help_requests").get(0).getAsJsonObject();
        assertEquals("Course access", kept.get("issue").getAsString());
        assertEquals("The course does not open", kept.get("reason").getAsString());
        assertEquals("Rohit", kept.get("username").getAsString());
        assertEquals("Request submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHelpFormsTutorialButtonOpensTheAppTutorial() {
        HelpFormFragment form = form();
        AppHarness.tap(form.requireActivity(), R.string.app_tutorial);
        com.tornevo.core.activity.AppTutorialActivity tutorial = AppHarness.follow(form.requireActivity(), com.tornevo.core.activity.AppTutorialActivity.class);
        // The drawer's App Tutorial row's link, from the stored app settings.
        assertEquals(server.baseUrl() + "files/app_tutorial.mp4", AppHarness.playing(tutorial));
    }

    @Test
    public void anIncompleteOrInvalidFormIsNotSentAndARefusalKeepsTheScreen() {
        HelpFormFragment form = form();
        fill(form, "rohit@example.com", "9876543210");
        form.binding.issueSpinner.setSelection(0);
        AppHarness.tap(form.requireActivity(), R.string.submit);
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        fill(form, "rohit-at-example", "9876543210");
        AppHarness.tap(form.requireActivity(), R.string.submit);
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("post/help"));

        server.fail("post/help", 500);
        fill(form, "rohit@example.com", "9876543210");
        AppHarness.tap(form.requireActivity(), R.string.submit);
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/help") == 1 && !form.progressDialog.isShowing(), 10000));
        assertTrue(!form.requireActivity().isFinishing());
        assertEquals(0, server.collection("help_requests").size());
    }

    private void addBottomItem(String type) {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", type);
        item.addProperty("type", type);
        item.addProperty("url", "");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
    }

    @Test
    public void theBottomBarsMyDoubtsShowsTheUsersDoubtsAndItsHelpOpensTheForm() {
        addBottomItem("My Doubts");
        addBottomItem("Help");
        com.tornevo.core.activity.MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_discuss);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.CustomDoubtsFragment, 5000));
        app.ui.CustomDoubtsFragment doubts = (app.ui.CustomDoubtsFragment) AppHarness.content(main);
        assertTrue(AppHarness.waitUntil(() -> doubts.binding != null && doubts.binding.doubtRecycler.getAdapter() != null
                && doubts.binding.doubtRecycler.getAdapter().getItemCount() == 1, 10000));

        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_help);
        HelpActivity help = AppHarness.follow(main, HelpActivity.class);
        assertTrue(AppHarness.waitUntil(() -> help.form.binding != null, 5000));
    }

    /** The bottom bar's Help Chat shows the admin's answer and sends the user's message; Whatsapp Help opens the institute's chat. */
    @Test
    public void theBottomBarsHelpChatShowsTheAdminsAnswerAndSendsTheUsersMessage() {
        com.google.firebase.database.DatabaseReference chat = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("admin_user_chat").child(AppHarness.USER_ID);
        chat.setValue(null);
        chat.child("-A1").setValue(java.util.Map.of("user_flag", "0", "user_id", "1", "user_name", "Admin",
                "user_comment", "How can we help?", "posted_at", 1L, "read_status", "0"));
        addBottomItem("Help Chat");
        addBottomItem("Whatsapp Help");
        com.tornevo.core.activity.MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_chat);
        com.tornevo.core.activity.AdminUserChatActivity screen = AppHarness.follow(main, com.tornevo.core.activity.AdminUserChatActivity.class);
        assertTrue(AppHarness.waitUntil(() -> screen.chatAdapter.getItemCount() == 1, 5000));
        assertEquals("How can we help?", screen.chatAdapter.items.get(0).getText());
        assertTrue(screen.chatStore.getSharedPreferences().getStringSet("ADMIN_CHAT_READ_KEYS", java.util.Set.of()).contains("-A1"));

        ((android.widget.EditText) screen.findViewById(R.id.comment_box)).setText("My course does not open");
        screen.findViewById(R.id.send).performClick();
        assertTrue(AppHarness.waitUntil(() -> screen.chatAdapter.getItemCount() == 2, 5000));
        assertEquals("My course does not open", screen.chatAdapter.items.get(0).getText());

        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_whatsapp_help);
        assertEquals("https://wa.me/911234500000", org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }
}
