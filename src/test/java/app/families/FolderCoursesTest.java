package app.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.MainActivity;

import java.util.List;

import app.AppHarness;
import app.ui.FolderAllCoursesFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 17: a folder course's contents (its folder tree), from the bottom bar's folder courses. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {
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

    /** Lays the view out on a tall screen until expected is among its texts; returns its texts. */
    static List<String> texts(View root, String expected) {
        AppHarness.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 4000);
            return AppHarness.texts(root).contains(expected);
        }, 8000);
        return AppHarness.texts(root);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of row i of the list whose texts include text. */
    static View row(RecyclerView list, String text) {
        texts(list, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text + " in " + AppHarness.texts(list));
    }

    /** Folder Subscriptions (bottom bar) -> the bought "Class 10 Folder Course" -> its tabs. */
    private FolderCourseTabContentsActivity openBoughtCourse() {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "Folder Subscriptions");
        item.addProperty("type", "Folder Subscriptions");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> main.courseViewModel.getCourseCategoriesFromCache().size() == 3, 8000);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        AppHarness.waitUntil(() -> false, 200);
        Fragment page = AppHarness.content(main);
        assertTrue(page instanceof FolderAllCoursesFragment);
        RecyclerView courses = page.requireView().findViewById(R.id.course_recycler);
        row(courses, "Class 10 Folder Course").findViewById(R.id.view_course).performClick();
        return next(main, FolderCourseTabContentsActivity.class);
    }

    private static RecyclerView records(Activity activity) {
        return AppHarness.root(activity).findViewById(R.id.recorded_recycler);
    }

    @Test
    public void job17ABoughtFolderCourseOpensItsFolderTree() {
        FolderCourseTabContentsActivity course = openBoughtCourse();
        assertEquals(List.of("Contents", "Overview"), List.of(course.adapter.getPageTitle(0).toString(), course.adapter.getPageTitle(1).toString()));
        // The top folder of the course opens by itself: its folders, video and notes.
        List<String> shown = texts(records(course), "Syllabus");
        assertTrue(String.valueOf(shown), shown.containsAll(List.of("Science", "Mathematics", "Course Introduction", "Syllabus", "2 video(s), 1 test(s)")));
        assertTrue(String.valueOf(shown), !shown.contains("Class 10 Folder Course") && !shown.contains("Biology"));
        assertEquals(2, server.hits("get/folder_contentsv2"));

        // A folder row opens that folder on a screen of its own.
        row(records(course), "Science").performClick();
        FolderCoursesContentsActivity folder = next(course, FolderCoursesContentsActivity.class);
        List<String> inside = texts(records(folder), "Science Chapter Test");
        assertTrue(String.valueOf(inside), inside.containsAll(List.of("Light: Reflection and Refraction", "Acids, Bases and Salts")));
        assertFalse(inside.contains("Syllabus"));
    }
}
