package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.AppHarness;
import app.ui.CoursePurchaseFragment;
import app.ui.HomeFragment;
import app.ui.TeacherCoursesFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-10: search and categories, a course's page, teachers and offline centres. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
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

    private <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the tile home and taps the tile of the given type. */
    private void tapTile(String type) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, type);
    }

    private static List<String> shown(android.app.Activity activity, long millis) {
        RecyclerView list = activity.findViewById(R.id.list);
        AppHarness.waitUntil(() -> list.getAdapter() != null, millis);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return AppHarness.texts(list);
    }

    private SearchActivity searchFor(String text) {
        main = AppHarness.launchToMain();
        main.findViewById(R.id.main_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        search.searchText.setText(text);
        search.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void job7SearchFromTheMainMenuShowsTheFoundCoursesByCategory() {
        SearchActivity search = searchFor("course");
        List<String> texts = shown(search, 8000);
        assertEquals("[Competitive Exams, Physics Crash Course, NEET Folder Course, JEE Folder Course]",
                texts.stream().filter(t -> t.equals("Competitive Exams") || t.endsWith("Course")).toList().toString());
        assertEquals(1, server.hits("get/search"));
        // The search's progress leaves the user signed in and no dialog behind.
        assertEquals(AppHarness.USER_ID, new app.util2.UserSession(AppHarness.context()).getUserId());
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // A found course not bought opens its own page, not the catalogue.
        RecyclerView sections = search.findViewById(R.id.list);
        RecyclerView found = (RecyclerView) ((app.adapter.CourseSectionAdapter.SectionViewHolder) sections.findViewHolderForAdapterPosition(0)).binding.c;
        found.measure(0, 0);
        found.layout(0, 0, 1000, 3000);
        ((app.adapter.CourseAdapter3.CourseViewHolder) found.findViewHolderForAdapterPosition(0)).binding.thumbnailCard.performClick();
        CourseActivity page = next(search, CourseActivity.class);
        assertTrue(AppHarness.waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CoursePurchaseFragment
                && AppHarness.texts(AppHarness.root(page)).contains("Physics Crash Course"), 8000));

        main.findViewById(R.id.main_categories).performClick();
        Intent categories = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), categories.getComponent().getClassName());
        assertEquals("", categories.getStringExtra("filter"));
    }

    @Test
    public void job8ACourseOpensItsPageWithTheCourseFromTheServer() {
        main = AppHarness.launchToMain();
        CourseModel course = new com.google.gson.Gson().fromJson(server.collection("courses").get(2), CourseModel.class);
        main.openCourse(course);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof CoursePurchaseFragment
                && AppHarness.texts(AppHarness.content(main).requireView()).contains("Chemistry for Boards"), 8000);
        assertTrue(AppHarness.texts(AppHarness.content(main).requireView()).contains("Chemistry for Boards"));
    }

    /** A course priced in rupees and paise opens its page, without the struck-through MRP. */
    @Test
    public void job8ACourseWithADecimalPriceOpensItsPage() {
        server.collection("courses").get(2).getAsJsonObject().addProperty("price", "1499.50");
        main = AppHarness.launchToMain();
        CourseModel course = new com.google.gson.Gson().fromJson(server.collection("courses").get(2), CourseModel.class);
        main.openCourse(course);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.content(main) instanceof CoursePurchaseFragment
                && AppHarness.texts(AppHarness.content(main).requireView()).contains("Chemistry for Boards"), 8000));
        assertEquals(View.GONE, AppHarness.content(main).requireView().findViewById(R.id.mrp).getVisibility());
    }

    /** The Paid Courses tile opens the course screen once. */
    @Test
    public void thePaidCoursesTileOpensOneCourseScreen() {
        tapTile("PAID_COURSES");
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void job8TheExplorePageShowsTheCoursesQuestionsAndTeachers() {
        main = AppHarness.launchToMain();
        main.courseViewModel.setSelectedCourse(new com.google.gson.Gson().fromJson(server.collection("courses").get(1), CourseModel.class));
        CourseExploreActivity explore = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        View root = AppHarness.root(explore);
        AppHarness.waitUntil(() -> server.hits("get/faqs") > 0 && server.hits("get/instructors") > 0, 8000);
        AppHarness.waitUntil(() -> false, 300);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        List<String> texts = AppHarness.texts(root);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Are the classes recorded?", "Is there a test series?", "Dr. Kavita Rao")));
        assertTrue(!texts.contains("Which board does it follow?"));
    }

    /** The teacher page's first tab (TeacherCoursesFragment2's paid courses), once its pager lays out. */
    private static TeacherCoursesFragment coursesTab(TeacherDetailsActivity details) {
        View root = AppHarness.root(details);
        AppHarness.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 2000);
            androidx.fragment.app.Fragment host = details.getSupportFragmentManager().findFragmentByTag("courses");
            return host != null && host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TeacherCoursesFragment);
        }, 8000);
        return AppHarness.childPage(details.getSupportFragmentManager().findFragmentByTag("courses"), TeacherCoursesFragment.class);
    }

    @Test
    public void job9TeachersTileListsTheTeachersAndATeacherShowsTheirCourses() {
        tapTile("TEACHERS");
        TeachersActivity teachers = next(main, TeachersActivity.class);
        assertTrue(shown(teachers, 8000).containsAll(List.of("Dr. Kavita Rao", "Anil Sharma", "Meera Iyer")));

        RecyclerView list = teachers.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_layout).performClick();
        TeacherDetailsActivity details = next(teachers, TeacherDetailsActivity.class);
        assertEquals("11", details.teacherId);
        TeacherCoursesFragment page = coursesTab(details);
        AppHarness.waitUntil(() -> page.adapter != null, 8000);
        assertEquals("[Physics Crash Course, Biology Complete Batch]",
                page.adapter.courses.stream().map(c -> c.getCourseName()).toList().toString());
    }

    /** A teacher's page recreated by the system (a rotation) lists that teacher's courses, pen drives and Drive courses again. */
    @Test
    public void aTeachersPageRecreatedByTheSystemListsTheirItemsAgain() {
        Intent teacher = new Intent(AppHarness.context(), TeacherDetailsActivity.class).putExtra("teacher_id", "11");
        org.robolectric.android.controller.ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, teacher).setup();
        TeacherCoursesFragment before = coursesTab(details.get());
        AppHarness.waitUntil(() -> before.adapter != null, 8000);
        int courses = server.hits("get/course_by_teacher_id"), drive = server.hits("get/gdcourse_by_teacher_id");
        details.recreate();
        coursesTab(details.get());
        // The restored pages ask the server again (the courses page also on resume) and show its answers.
        AppHarness.waitUntil(() -> server.hits("get/course_by_teacher_id") == courses + 2 && server.hits("get/gdcourse_by_teacher_id") == drive + 1, 8000);
        AppHarness.waitUntil(() -> false, 500);
        TeacherCoursesFragment page = coursesTab(details.get());
        List<String> shown = AppHarness.texts(AppHarness.root(details.get()));
        assertEquals(View.VISIBLE, page.courseList.getVisibility());
        assertTrue(String.valueOf(shown), shown.containsAll(List.of("Physics Crash Course", "Physics Formula Drive")));
        // The pen drive tab keeps to the teacher's two products.
        assertEquals(2, AppHarness.childPage(details.get().getSupportFragmentManager().findFragmentByTag("courses"), app.ui.StoreFragment2.class).productRecycler.getAdapter().getItemCount());
    }

    @Test
    public void job10OfflineCentresTileListsTheCentresAndACentreShowsItsCourses() {
        tapTile("OFFLINE_CENTRES");
        OfflineCenterActivity centres = next(main, OfflineCenterActivity.class);
        assertEquals(List.of("Jaipur", "Kota", "Ajmer"), shown(centres, 8000));

        RecyclerView list = centres.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offlineCenterCard).performClick();
        OfflineCenterCoursesActivity courses = next(centres, OfflineCenterCoursesActivity.class);
        List<String> texts = shown(courses, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Jaipur NEET Classroom", "Jaipur JEE Weekend Batch")));
        assertEquals(2, ((RecyclerView) courses.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Job 14: an offline centre course's EMI button sends an instalment request with the user's contact. */
    @Test
    public void anOfflineCoursesEmiButtonSendsTheInstalmentRequest() {
        server.collection("offline_center_courses").get(0).getAsJsonObject().addProperty("emi_enabled", "1");
        tapTile("OFFLINE_CENTRES");
        OfflineCenterActivity centres = next(main, OfflineCenterActivity.class);
        shown(centres, 8000);
        ((RecyclerView) centres.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offlineCenterCard).performClick();
        OfflineCenterCoursesActivity courses = next(centres, OfflineCenterCoursesActivity.class);
        shown(courses, 8000);
        android.view.View emi = ((RecyclerView) courses.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offlineCenterCourseEMI);
        assertEquals(android.view.View.VISIBLE, emi.getVisibility());
        emi.performClick();
        com.tornevo.core.activity.EmiActivity form = AppHarness.follow(courses, com.tornevo.core.activity.EmiActivity.class);
        AppHarness.tap(form, R.string.request_emi);
        assertTrue(AppHarness.waitUntil(() -> form.answerDialog != null, 8000));
        com.google.gson.JsonObject request = server.collection("emi_requests").get(0).getAsJsonObject();
        assertEquals(server.collection("offline_center_courses").get(0).getAsJsonObject().get("id").getAsString(), request.get("itemid").getAsString());
        assertEquals(form.phoneField.getText().toString(), request.get("phone").getAsString());
        java.util.ArrayList<android.view.View> ok = new java.util.ArrayList<>();
        form.answerDialog.getWindow().getDecorView().findViewsWithText(ok, "OK", android.view.View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void searchNeedsTextAndSaysWhenNothingMatches() {
        SearchActivity search = searchFor("  ");
        assertEquals(search.getString(R.string.please_enter_text_to_search_), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("get/search"));

        search.searchText.setText("astronomy");
        search.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.waitUntil(() -> search.list.getAdapter() != null, 8000);
        assertEquals(0, search.list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.emptyText.getVisibility());
    }

    @Test
    public void emptyAndFailedAnswersLeaveTheListsEmpty() {
        server.fail("get/zoomcategory", 500);
        tapTile("OFFLINE_CENTRES");
        OfflineCenterActivity centres = next(main, OfflineCenterActivity.class);
        AppHarness.waitUntil(() -> server.hits("get/zoomcategory") > 0, 5000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(null, ((RecyclerView) centres.findViewById(R.id.list)).getAdapter());

        server.fail("get/course_by_teacher_id", 500);
        Intent teacher = new Intent(centres, TeacherDetailsActivity.class).putExtra("teacher_id", "13");
        org.robolectric.android.controller.ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, teacher).setup();
        TeacherCoursesFragment page = coursesTab(details.get());
        AppHarness.waitUntil(() -> page.noNetworkLayout.getVisibility() == View.VISIBLE, 8000);
        // Answered again, the teacher's empty list shows the no-course panel alone.
        server.clearFailures();
        details.pause().resume();
        AppHarness.waitUntil(() -> page.noCourseLayout.getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, page.noNetworkLayout.getVisibility());
        assertEquals(View.GONE, page.courseList.getVisibility());
    }

    @Test
    public void job7ACategorizedCourseWithABookOffersTheBookThenTheSheetWithItsCouponBox() {
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.HomeFragment5, 8000);
        ((app.ui.HomeFragment5) AppHarness.content(main)).onItemClick(16);
        com.tornevo.core.activity.CategorizedCourseActivity page = next(main, com.tornevo.core.activity.CategorizedCourseActivity.class);
        JsonObject json = server.collection("courses").get(6).getAsJsonObject();
        CourseModel course = new com.google.gson.Gson().fromJson(json, CourseModel.class);
        // What the list's buy button does for a course without pricing plans.
        page.buyCourse(course, "-1");
        android.app.Dialog books = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(books.getWindow().getDecorView()).contains("JEE Physics Book"));
        books.findViewById(R.id.comboBookSkip).performClick();
        assertEquals(0, page.bookSelected);
        page.binding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, page.binding.couponLayout.getVisibility());
        assertTrue(page.paymentDialog.isShowing());

        page.paymentDialog.dismiss();
        page.buyCourse(course, "-1");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, page.isBookSelected);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_host) instanceof app.ui.BookOrderDetailFragment);
    }

    /** The current affairs tile's video tab (CA_VIDEO on), once it lists the given number of exam-special videos. */
    private app.ui.SpecialVideoFragment specialVideoTab(int count) {
        JsonObject tabs = new JsonObject();
        tabs.addProperty("CA_VIDEO", "1");
        server.object("configuration").add("current_affairs", tabs);
        tapTile("CURRENT_AFFAIRS");
        com.tornevo.core.activity.CurrentAffairsActivity affairs = next(main, com.tornevo.core.activity.CurrentAffairsActivity.class);
        androidx.fragment.app.Fragment host = affairs.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        app.ui.SpecialVideoFragment[] videos = new app.ui.SpecialVideoFragment[1];
        AppHarness.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                videos[0] = f instanceof app.ui.SpecialVideoFragment ? (app.ui.SpecialVideoFragment) f : videos[0];
            }
            return videos[0] != null && videos[0].adapter != null && videos[0].adapter.items.size() == count;
        }, 8000);
        return videos[0];
    }

    @Test
    public void theCurrentAffairsVideoTabListsTheExamSpecialVideosThroughTheirBinding() {
        View list = specialVideoTab(3).requireView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<String> texts = AppHarness.texts(list);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Budget 2027 in 20 Minutes", "1.2K views", "2027-02-02 10:00", "G20 Summit Explained")));
    }

    /** Scrolled to its end, the exam-special list loads each next page once (three here) and lists each video once. */
    @Test
    public void theExamSpecialVideosListEachVideoOnceAcrossTheirPages() {
        JsonObject video = server.collection("exam_special_videos").get(0).getAsJsonObject();
        for (int i = 4; i <= 25; i++) {
            JsonObject more = video.deepCopy();
            more.addProperty("id", String.valueOf(600 + i));
            more.addProperty("title", "Special Video " + i);
            server.collection("exam_special_videos").add(more);
        }
        app.ui.SpecialVideoFragment videos = specialVideoTab(10);
        RecyclerView list = (RecyclerView) videos.binding.closeButton;
        for (int pass = 0; pass < 4; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            AppHarness.waitUntil(() -> videos.adapter.items.size() == 25, 3000);
        }
        List<String> texts = AppHarness.texts(list);
        assertEquals(1, texts.stream().filter("Special Video 5"::equals).count());
        assertTrue(String.valueOf(texts), texts.contains("Special Video 25"));
        assertEquals(3, server.hits("get/examspecialv2"));
    }

    /**
     * The main screen's strips of courses (CourseAdapter4) and live classes (LiveClassAdapter3): a
     * course with no plans opens the payment sheet, a bought one its contents, a class plays.
     */
    @Test
    public void theHomesCourseAndLiveClassStripsOpenTheirItems() {
        main = AppHarness.launchToMain();
        RecyclerView live = main.findViewById(R.id.live_class_strip);
        RecyclerView courses = main.findViewById(R.id.course_strip);
        assertTrue(AppHarness.waitUntil(() -> live.getVisibility() == View.VISIBLE && courses.getVisibility() == View.VISIBLE, 10000));
        for (RecyclerView strip : new RecyclerView[] {live, courses}) {
            strip.measure(0, 0);
            strip.layout(0, 0, 3000, 1000);
        }
        assertEquals(4, live.getAdapter().getItemCount());
        assertEquals(9, courses.getAdapter().getItemCount());
        // Only the user's own courses (the seed's course_purchases) are offered to view: course 3 is another user's.
        assertTrue(AppHarness.texts(courses.getChildAt(1)).contains(main.getString(R.string.view_course)));
        assertTrue(AppHarness.texts(courses.getChildAt(2)).contains(app.config.AppConfig.getBuyText()));
        live.getChildAt(0).performClick();
        assertEquals("alg0linear1", shadowOf(main).getNextStartedActivity().getStringExtra("videoId"));
        courses.getChildAt(0).performClick();
        assertTrue(main.paymentDialog.isShowing());
        assertEquals("Foundation Maths Class 9", main.paymentsBinding.title.getText().toString());
        // A course the user has opens its contents, titled with it.
        courses.getChildAt(1).performClick();
        assertEquals("Physics Crash Course", String.valueOf(AppHarness.follow(main, com.tornevo.core.activity.MyCourseActivity.class).getTitle()));
    }
}
