package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.acharya.classes.R;

import app.AppHarness;
import app.ui.FolderChatRoomsFragment;
import app.ui.TelegramTestSeriesFragment;
import backend.BackendServer;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 51-52: a bought course's chat rooms (PC_CHAT), a room's messages and a message the user sends; its Telegram tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomsTest {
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
    public void aRoomOfTheBoughtCourseShowsItsMessagesAndTheUsersNewOne() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_CHAT", "1");
        MainActivity main = AppHarness.launchToMain();
        MyCourseActivity course = AppHarness.openBoughtCourse(main);
        // The rooms and messages the institute keeps in the course's realtime nodes.
        String courseId = new com.tornevo.core.viewmodel.CourseViewModel(course.getApplication()).getSelectedCourseModel().getId();
        FirebaseDatabase.getInstance().getReference("chat_rooms").child(courseId)
                .setValue(JsonParser.parseString("{\"a\":{\"room_id\":\"r1\",\"room_name\":\"Doubt corner\",\"created_at\":\"1734220800000\"}}"));
        FirebaseDatabase.getInstance().getReference("chats").child("r1")
                .setValue(JsonParser.parseString("{\"1\":{\"user_id\":\"7\",\"user_name\":\"Teacher\",\"user_comment\":\"Welcome to the room\"}}"));
        AppHarness.waitUntil(() -> course.purchasedCourseFragment.binding != null, 5000);
        course.purchasedCourseFragment.binding.commentText.performClick();
        FolderCourseChatRoomsActivity rooms = AppHarness.follow(course, FolderCourseChatRoomsActivity.class);
        RecyclerView roomList = ((FolderChatRoomsFragment) rooms.getSupportFragmentManager().findFragmentById(R.id.fragment_host)).binding.leaderboardList;
        assertTrue(AppHarness.waitUntil(() -> roomList.getChildCount() == 1, 5000));
        assertTrue(AppHarness.texts(roomList).contains("Doubt corner"));
        roomList.getChildAt(0).performClick();
        FolderCourseChatActivity chat = AppHarness.follow(rooms, FolderCourseChatActivity.class);
        chat.commentBox.setText("When is the next test?");
        chat.findViewById(R.id.send).performClick();
        AppHarness.waitUntil(() -> chat.chatList.getChildCount() == 2, 5000);
        assertEquals(java.util.Arrays.asList("Teacher", "Welcome to the room", "When is the next test?"), AppHarness.texts(chat.chatList));
    }

    /** Opens the first bought course's Telegram tab and returns it once its answer is shown. */
    private static TelegramTestSeriesFragment telegramTab(MyCourseActivity course) {
        String title = "Telegram";
        assertTrue(AppHarness.waitUntil(() -> course.purchasedCourseFragment.tabTitles != null && course.purchasedCourseFragment.tabTitles.contains(title), 8000));
        ((androidx.viewpager.widget.ViewPager) course.purchasedCourseFragment.binding.cardView).setCurrentItem(course.purchasedCourseFragment.tabTitles.indexOf(title));
        TelegramTestSeriesFragment[] tab = new TelegramTestSeriesFragment[1];
        AppHarness.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : course.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                TelegramTestSeriesFragment t = f instanceof TelegramTestSeriesFragment ? (TelegramTestSeriesFragment) f : null;
                if (t != null && t.getView() != null && (t.telegramAdapter != null || ((RecyclerView) t.binding.recyclerView).getVisibility() == android.view.View.GONE)) {
                    tab[0] = t;
                }
            }
            return tab[0] != null;
        }, 8000);
        return tab[0];
    }

    @Test
    public void job52TheCourseTelegramTabListsTheGroups() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_TELEGRAM", "1");
        TelegramTestSeriesFragment tab = telegramTab(AppHarness.openBoughtCourse(AppHarness.launchToMain()));
        RecyclerView list = (RecyclerView) tab.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        java.util.List<String> shown = AppHarness.texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Acharya Test Series Group", "Acharya Mock Discussion")));
        assertEquals(1, server.hits("get/telegram"));
    }

    /** A refused answer and a course without groups both show the no-data panel instead of the list. */
    @Test
    public void aRefusedOrEmptyTelegramListShowsTheNoDataPanel() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_TELEGRAM", "1");
        MainActivity main = AppHarness.launchToMain();
        server.fail("get/telegram", 500);
        TelegramTestSeriesFragment tab = telegramTab(AppHarness.openBoughtCourse(main));
        assertEquals(android.view.View.VISIBLE, ((android.view.View) tab.binding.linearLayout).getVisibility());
        server.clearFailures();
        while (server.collection("telegram_groups").size() > 0) {
            server.collection("telegram_groups").remove(0);
        }
        tab = telegramTab(AppHarness.openBoughtCourse(main));
        assertEquals(null, tab.telegramAdapter);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) tab.binding.linearLayout).getVisibility());
        assertEquals(2, server.hits("get/telegram"));
    }
}
