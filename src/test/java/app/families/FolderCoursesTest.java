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
    static Fragment drivePage(androidx.fragment.app.FragmentActivity activity) {
        Fragment teacherPage = activity.getSupportFragmentManager().findFragmentByTag("courses");
        return teacherPage == null ? null : teacherPage.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.ui.TeacherCoursesFragment3).findFirst().orElse(null);
    }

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

    /** Folder Subscriptions (bottom bar) -> the bought "Class 10 Folder Batch" -> its tabs. */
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
        row(courses, "Class 10 Folder Batch").findViewById(R.id.view_course).performClick();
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
        assertTrue(String.valueOf(shown), !shown.contains("Class 10 Folder Batch") && !shown.contains("Biology"));
        assertEquals(2, server.hits("get/folder_contentsv2"));

        // A folder row opens that folder on a screen of its own.
        row(records(course), "Science").performClick();
        FolderCoursesContentsActivity folder = next(course, FolderCoursesContentsActivity.class);
        List<String> inside = texts(records(folder), "Science Chapter Test");
        assertTrue(String.valueOf(inside), inside.containsAll(List.of("Light: Reflection and Refraction", "Acids, Bases and Salts")));
        assertFalse(inside.contains("Syllabus"));
    }

    @Test
    public void aFolderWithNothingInItAndAServerErrorBothShowNoContents() {
        FolderCourseTabContentsActivity course = openBoughtCourse();
        row(records(course), "Mathematics").performClick();
        FolderCoursesContentsActivity empty = next(course, FolderCoursesContentsActivity.class);
        assertTrue(texts(AppHarness.root(empty), "No Contents").contains("No Contents"));
        assertEquals(View.GONE, records(empty).getVisibility());

        server.fail("get/folder_contentsv2", 500);
        row(records(course), "Science").performClick();
        FolderCoursesContentsActivity failed = next(course, FolderCoursesContentsActivity.class);
        assertTrue(texts(AppHarness.root(failed), "No Contents").contains("No Contents"));
        assertFalse(AppHarness.texts(AppHarness.root(failed)).contains("Acids, Bases and Salts"));
    }

    /** The FOLDER_FREE_COURSE tile of the tile home screen opens the free folder courses. */
    private com.tornevo.core.activity.FolderFreeCourseActivity openFreeFolderCourses() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("FOLDER_FREE_COURSE", "Free Folder Courses");
        return next(main, com.tornevo.core.activity.FolderFreeCourseActivity.class);
    }

    @Test
    public void job17AFreeComboFolderCourseListsItsSubCourses() {
        com.tornevo.core.activity.FolderFreeCourseActivity free = openFreeFolderCourses();
        RecyclerView list = AppHarness.root(free).findViewById(R.id.courses_recycler);
        List<String> shown = texts(AppHarness.root(free), "Boards Free Combo");
        assertTrue(String.valueOf(shown), shown.contains("Folder Free Courses") && !shown.contains("NEET Folder Course"));
        // Scrolled to the end, the next page (from the rows shown) repeats no row.
        AppHarness.waitUntil(() -> server.hits("get/freecourselistnew") >= 2 && !((app.ui.FolderFreeCourseFragment) free.getSupportFragmentManager().findFragmentById(R.id.fragment_host)).isLoadingMore(), 8000);
        assertEquals(1, java.util.Collections.frequency(texts(list, "Boards Free Combo"), "Boards Free Combo"));
        // An unbought course: its row opens the course's details; its tabs are opened through onCourseInfo.
        ((app.ui.FolderFreeCourseFragment) free.getSupportFragmentManager().findFragmentById(R.id.fragment_host))
                .onCourseInfo(((app.adapter.CourseAdapter) list.getAdapter()).courses.get(0));
        FolderCourseTabContentsActivity combo = next(free, FolderCourseTabContentsActivity.class);
        assertEquals("Sub Courses", combo.adapter.getPageTitle(0).toString());
        RecyclerView subCourses = AppHarness.root(combo).findViewById(R.id.sub_courses_recycler);
        List<String> subs = texts(subCourses, "Class 10 Folder Batch");
        assertEquals(List.of("NEET Folder Course", "Class 10 Folder Batch"), subs);
        // A free course posts a demo lead when its contents open.
        AppHarness.waitUntil(() -> server.collection("demo_leads").size() > 0, 8000);
        assertEquals(1, server.hits("get/get_sub_folder_courses"));

        // A sub-course opens its own folder tree.
        row(subCourses, "NEET Folder Course").performClick();
        FolderCoursesContentsActivity neet = next(combo, FolderCoursesContentsActivity.class);
        List<String> inside = texts(records(neet), "NEET Orientation");
        assertTrue(String.valueOf(inside), inside.containsAll(List.of("Biology", "1 video(s), ", "1 free content")));
    }

    @Test
    public void job18ATeachersDriveCoursesTabListsTheirDriveCourses() {
        Intent intent = new Intent(AppHarness.context(), com.tornevo.core.activity.TeacherDetailsActivity.class).putExtra("teacher_id", "11");
        com.tornevo.core.activity.TeacherDetailsActivity teacher = Robolectric.buildActivity(com.tornevo.core.activity.TeacherDetailsActivity.class, intent).setup().get();
        // TeacherCoursesFragment2's tabs: the teacher's courses, pen drive products, Drive courses.
        app.ui.TeacherCoursesFragment2 tabs = (app.ui.TeacherCoursesFragment2) teacher.getSupportFragmentManager().findFragmentByTag("courses");
        assertEquals("Video Courses", tabs.pagerAdapter.getPageTitle(0).toString());
        tabs.tabLayout.getTabAt(2).select();
        texts(AppHarness.root(teacher), "Physics Formula Handbook");
        List<String> shown = texts(AppHarness.root(teacher), "Class 10 Science Drive Pack");
        assertTrue(String.valueOf(shown), shown.contains("Physics Formula Drive") && !shown.contains("Biology Diagrams Drive"));
        assertTrue(String.valueOf(shown), shown.containsAll(List.of("Biology Complete Batch", "Physics Formula Handbook", "Pen Drive")));
        assertFalse(shown.contains("Chemistry Practice Papers"));

        // Another teacher's page while the server fails: the no-network view.
        server.fail("get/gdcourse_by_teacher_id", 500);
        Intent other = new Intent(AppHarness.context(), com.tornevo.core.activity.TeacherDetailsActivity.class).putExtra("teacher_id", "12");
        com.tornevo.core.activity.TeacherDetailsActivity failing = Robolectric.buildActivity(com.tornevo.core.activity.TeacherDetailsActivity.class, other).setup().get();
        texts(AppHarness.root(failing), "Drive Courses");
        AppHarness.waitUntil(() -> drivePage(failing) != null && drivePage(failing).getView() != null, 8000);
        View page = drivePage(failing).requireView();
        AppHarness.waitUntil(() -> page.findViewById(R.id.no_network_layout).getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, page.findViewById(R.id.course_list).getVisibility());

        // FolderPagerAdapter's other kind (My Zone, job alerts): the pages and titles added to it.
        app.listeners.FolderPagerAdapter pages = new app.listeners.FolderPagerAdapter(failing.getSupportFragmentManager(), 1);
        Fragment first = new Fragment();
        pages.addFragment(first, "My Courses");
        pages.addFragment(new Fragment(), "Live Classes");
        assertEquals(2, pages.getCount());
        assertEquals("Live Classes", pages.getPageTitle(1).toString());
        assertTrue(pages.getItem(0) == first);
    }

    /** A teacher's Drive course opens its page in teacher mode, where Request Demo opens the demo dialog. */
    @Test
    public void aTeachersDriveCoursePageOpensTheRequestDemoDialog() {
        Intent intent = new Intent(AppHarness.context(), com.tornevo.core.activity.TeacherDetailsActivity.class).putExtra("teacher_id", "11");
        com.tornevo.core.activity.TeacherDetailsActivity teacher = Robolectric.buildActivity(com.tornevo.core.activity.TeacherDetailsActivity.class, intent).setup().get();
        app.ui.TeacherCoursesFragment2 tabs = (app.ui.TeacherCoursesFragment2) teacher.getSupportFragmentManager().findFragmentByTag("courses");
        tabs.tabLayout.getTabAt(2).select();
        texts(AppHarness.root(teacher), "Physics Formula Drive");
        Fragment drive = drivePage(teacher);
        RecyclerView list = drive.requireView().findViewById(R.id.course_list);
        row(list, "Physics Formula Drive").findViewById(R.id.course_cardview).performClick();
        Fragment[] page = new Fragment[1];
        assertTrue(AppHarness.waitUntil(() -> teacher.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> (page[0] = f) instanceof app.ui.CourseDetailFragment2 && f.getView() != null), 8000));

        page[0].requireView().findViewById(R.id.request_demo).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.submit_request) != null);
    }

    @Test
    public void job18TheDriveCoursesTileListsTheDriveCoursesBySubCategory() {
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.HomeFragment5, 8000);
        ((app.ui.HomeFragment5) AppHarness.content(main)).onItemClick(25);
        com.tornevo.core.activity.GoogleDriveCourseActivity drive = next(main, com.tornevo.core.activity.GoogleDriveCourseActivity.class);
        List<String> shown = texts(AppHarness.root(drive), "Organic Chemistry Drive Notes");
        assertTrue(String.valueOf(shown), shown.containsAll(List.of("All", "NEET", "JEE", "CBSE")));
        assertTrue(server.hits("get/google_drive_course_list") > 0);

        // GdCourseCategoryFragment (nothing opens it yet) lists the categories of the fetch it
        // starts, none being stored before.
        assertTrue(!drive.getSharedPreferences("login-check", 0).contains("ALL_GD_CATEGORIES_LIST"));
        app.ui.GdCourseCategoryFragment categories = new app.ui.GdCourseCategoryFragment();
        drive.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_host, categories).commitNow();
        List<String> names = texts(categories.requireView(), "Board Exams");
        assertTrue(String.valueOf(names), names.containsAll(List.of("Competitive Exams", "Board Exams")) && !names.contains("Foundation"));
    }
}
