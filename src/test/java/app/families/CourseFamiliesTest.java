package app.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;

import java.util.List;

import app.AppHarness;
import app.ui.SubscriptionCoursesFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 17-20: folder, drive, subscription and study-pass courses, each from where a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class CourseFamiliesTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Adds an item of the type to the server's bottom bar, opens the main screen and taps it. */
    private Fragment tapBottomItem(String type, int itemId) {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", type);
        item.addProperty("type", type);
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        main = AppHarness.launchToMain();
        // The home screen loads the course categories first.
        AppHarness.waitUntil(() -> main.courseViewModel.getCourseCategoriesFromCache().size() == 3, 8000);
        main.binding.bottomNavigation.setSelectedItemId(itemId);
        AppHarness.waitUntil(() -> false, 200);
        return AppHarness.content(main);
    }

    private static List<String> texts(View root, long millis, String expected) {
        AppHarness.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 3000);
            return AppHarness.texts(root).contains(expected);
        }, millis);
        return AppHarness.texts(root);
    }

    @Test
    public void job19SubscriptionsTabShowsTheSubscriptionCoursesByCategory() {
        Fragment page = tapBottomItem("Subscriptions", R.id.navigation_subscriptions);
        assertTrue(page instanceof SubscriptionCoursesFragment);
        List<String> texts = texts(page.requireView(), 8000, "Monthly Boards Subscription");
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("All Courses", "Competitive Exams", "Board Exams",
                "Monthly NEET Subscription", "Monthly Boards Subscription", "Weekly JEE Practice Pass")));
        assertTrue(!texts.contains("Monthly Folder Subscription") && !texts.contains("Foundation"));
    }

    @Test
    public void subscriptionsShowTheirEmptyStateWhenTheServerFailsOrHasNone() {
        server.fail("get/courselistsubscription", 500);
        Fragment page = tapBottomItem("Subscriptions", R.id.navigation_subscriptions);
        assertTrue(texts(page.requireView(), 8000, "No subscription courses").contains("No subscription courses"));

        server.clearFailures();
        server.collection("subscription_courses").asList().clear();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_subscriptions);
        View again = AppHarness.content(main).requireView();
        AppHarness.waitUntil(() -> server.hits("get/courselistsubscription") > 1, 8000);
        assertTrue(texts(again, 8000, "No subscription courses").contains("No subscription courses"));
        assertEquals(View.GONE, again.findViewById(R.id.view_pager).getVisibility());
    }

    /** Taps row i of the list (its card) once it has rows. */
    private static void tapRow(androidx.recyclerview.widget.RecyclerView list, int i) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void job20AStudyPassOpensTheCoursesOfThePass() {
        main = AppHarness.launchToMain();
        main.openStudyPass();
        AppHarness.waitUntil(() -> false, 200);
        app.ui.StudyPassFragment page = (app.ui.StudyPassFragment) AppHarness.content(main);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) page.binding.extra;
        assertTrue(texts(list, 8000, "Pune Biology Pass").containsAll(List.of("Kota Physics Pass", "Delhi Chemistry Pass")));
        tapRow(list, 0);
        com.tornevo.core.activity.StudyPassActivity pass = next(main, com.tornevo.core.activity.StudyPassActivity.class);
        List<String> courses = texts(AppHarness.root(pass), 8000, "Biology Complete Batch");
        assertTrue(String.valueOf(courses), courses.contains("Physics Crash Course") && !courses.contains("Chemistry for Boards"));
    }

    @Test
    public void aStudyPassHasTheDoubtsTabOnceTheUserHasBoughtACourse() {
        server.object("configuration").getAsJsonObject("course").addProperty("DOUBTS_IN_COURSES", "1");
        main = AppHarness.launchToMain();
        AppHarness.openBoughtCourse(main);
        main.openStudyPass();
        AppHarness.waitUntil(() -> false, 200);
        tapRow((androidx.recyclerview.widget.RecyclerView) ((app.ui.StudyPassFragment) AppHarness.content(main)).binding.extra, 0);
        com.tornevo.core.activity.StudyPassActivity pass = next(main, com.tornevo.core.activity.StudyPassActivity.class);
        androidx.viewpager.widget.ViewPager pager = AppHarness.root(pass).findViewById(R.id.view_pager);
        AppHarness.waitUntil(() -> pager.getAdapter() != null, 5000);
        assertEquals(List.of("Doubts", "All courses"), AppHarness.pageTitles(pager).subList(0, 2));
        List<String> doubts = texts(AppHarness.root(pass), 8000, "How do I remember the stages of mitosis?");
        assertTrue(String.valueOf(doubts), doubts.contains("Why is the work done by friction negative?"));
    }

    @Test
    public void job20APurchasedStudyPassListsTheCoursesBoughtUnderIt() {
        main = AppHarness.launchToMain();
        main.loadFragment(new app.ui.StudyPassPurchasesFragment());
        AppHarness.waitUntil(() -> false, 200);
        View page = AppHarness.content(main).requireView();
        assertEquals(List.of("Kota Physics Pass", "Delhi Chemistry Pass"), texts(page, 8000, "Delhi Chemistry Pass"));
        tapRow(page.findViewById(R.id.purchased_teachers_list), 1);
        com.tornevo.core.activity.StudyPassPurchasedCoursesActivity bought = next(main, com.tornevo.core.activity.StudyPassPurchasedCoursesActivity.class);
        AppHarness.waitUntil(() -> bought.adapter.getItemCount() > 0, 8000);
        assertEquals("Chemistry for Boards", bought.adapter.courseList.get(0).getCourseName());
        assertEquals(1, bought.adapter.getItemCount());
    }
}
