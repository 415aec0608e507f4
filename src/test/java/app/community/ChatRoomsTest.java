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

    @Test
    public void job52TheCourseTelegramTabListsTheGroups() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_TELEGRAM", "1");
        MyCourseActivity course = AppHarness.openBoughtCourse(AppHarness.launchToMain());
        String title = course.getString(R.string.course_telegram_title);
        AppHarness.waitUntil(() -> course.purchasedCourseFragment.tabTitles != null && course.purchasedCourseFragment.tabTitles.contains(title), 8000);
        ((androidx.viewpager.widget.ViewPager) course.purchasedCourseFragment.binding.cardView).setCurrentItem(course.purchasedCourseFragment.tabTitles.indexOf(title));
        java.util.List<String> shown = new java.util.ArrayList<>();
        AppHarness.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : course.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof TelegramTestSeriesFragment && f.getView() != null && ((TelegramTestSeriesFragment) f).telegramAdapter != null) {
                    RecyclerView list = (RecyclerView) ((TelegramTestSeriesFragment) f).binding.recyclerView;
                    list.measure(0, 0);
                    list.layout(0, 0, 1000, 2000);
                    shown.addAll(AppHarness.texts(list));
                }
            }
            return !shown.isEmpty();
        }, 8000);
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Acharya Test Series Group", "Acharya Mock Discussion")));
        assertEquals(1, server.hits("get/telegram"));
    }
}
