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
}
