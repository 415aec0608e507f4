package app.testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OMRInstructionsActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.TestActivity;

import app.AppHarness;
import app.adapter.SubjectiveTestsAdapter;
import app.adapter.TestPdfAdapter2;
import app.adapter.TestTitleAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.ui.CourseTestSeriesFragment;
import app.ui.MyCourseFragment;
import app.ui.NewTestPdfFragment;
import app.ui.SubjectiveTestFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Jobs 30, 33, 34: a bought course's test tab lists the course's test series; a series opens by its subjects to its tests, PDF (OMR) and subjective tests. */
@RunWith(RobolectricTestRunner.class)
public class CourseTestSeriesTest {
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

    /** My Courses from the bottom bar, the second course (4, whose test series is 19), its Test tab. */
    private CourseTestSeriesFragment testTab() {
        MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof MyCourseFragment, 5000);
        MyCourseFragment page = (MyCourseFragment) AppHarness.content(main);
        RecyclerView courses = (RecyclerView) page.binding.sixth;
        assertTrue(AppHarness.waitUntil(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3, 8000));
        courses.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1000, 6000);
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        MyCourseActivity course = AppHarness.follow(page.requireActivity(), MyCourseActivity.class);
        AppHarness.waitUntil(() -> course.purchasedCourseFragment.tabTitles != null && course.purchasedCourseFragment.tabTitles.contains("Test"), 8000);
        ((androidx.viewpager.widget.ViewPager) course.purchasedCourseFragment.binding.cardView).setCurrentItem(course.purchasedCourseFragment.tabTitles.indexOf("Test"));
        return AppHarness.childPage(course.purchasedCourseFragment, CourseTestSeriesFragment.class);
    }

    /** Taps the series row at the position and returns the screen it starts. */
    private static Intent tapSeries(CourseTestSeriesFragment tab, int position) {
        RecyclerView list = (RecyclerView) tab.binding.testSeriesRecycler;
        CourseTestSeriesAdapter.CourseTestSeriesViewHolder row = (CourseTestSeriesAdapter.CourseTestSeriesViewHolder) tab.adapter.onCreateViewHolder(list, 0);
        tab.adapter.onBindViewHolder(row, position);
        row.binding.attemptLayout.performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHarness.waitUntil(() -> (next[0] = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity()) != null, 8000));
        return next[0];
    }

    /** The tests screen the intent starts, once its series has loaded and its tests are shown. */
    private static TestTitleFragment testsOf(Intent intent) {
        NewTestTitleActivity screen = Robolectric.buildActivity(NewTestTitleActivity.class, intent).setup().get();
        assertTrue(AppHarness.waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host) instanceof TestTitleFragment, 10000));
        TestTitleFragment tests = (TestTitleFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() > 0, 5000);
        return tests;
    }

    @Test
    public void theCourseTestTabListsItsSeriesAndASingleSubjectOpensItsTests() {
        CourseTestSeriesFragment tab = testTab();
        assertTrue(AppHarness.waitUntil(() -> tab.adapter.getItemCount() == 2, 10000));
        assertEquals("Banking Prelims Practice", tab.adapter.courses.get(0).getTitle());
        assertEquals("2", tab.adapter.courses.get(0).getTotaltesttitle());
        // Series 19 has one subject: its tests open for that subject.
        Intent intent = tapSeries(tab, 0);
        assertEquals(NewTestTitleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("subjectId"));
        TestTitleFragment tests = testsOf(intent);
        assertEquals("Banking Prelims Practice", tests.requireActivity().getTitle().toString());
        assertEquals("7", tests.requireArguments().getString("subjectId"));
        assertEquals(2, tests.recyclerAdapter.getItemCount());
        assertEquals("Quant sectional", tests.recyclerAdapter.testTitles.get(0).getTitle());
        // Quant sectional allows a second attempt: it opens the test.
        TestTitleAdapter rows = tests.recyclerAdapter;
        TestTitleAdapter.TestTitleViewHolder row = (TestTitleAdapter.TestTitleViewHolder) rows.onCreateViewHolder((android.view.ViewGroup) tests.binding.recyclerView, 0);
        rows.onBindViewHolder(row, 0);
        row.binding.reattempt.performClick();
        TestActivity test = AppHarness.follow(tests.requireActivity(), TestActivity.class);
        assertEquals("Quant sectional", test.getTitle().toString());
    }

    @Test
    public void aSeriesOfTwoSubjectsListsThemAndASubjectShowsItsTests() {
        CourseTestSeriesFragment tab = testTab();
        assertTrue(AppHarness.waitUntil(() -> tab.adapter.getItemCount() == 2, 10000));
        Intent intent = tapSeries(tab, 1);
        assertEquals(TestSeriesSubjectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("course", intent.getStringExtra("type"));
        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class, intent).setup().get();
        assertTrue(AppHarness.waitUntil(() -> subjects.adapter.getItemCount() == 2, 10000));
        assertEquals("NEET Biology Chapter Tests", subjects.getTitle().toString());
        subjects.list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        subjects.list.layout(0, 0, 1000, 2000);
        assertTrue(AppHarness.texts(subjects.list).containsAll(java.util.Arrays.asList("Botany", "Zoology")));
        // A Botany test of series 20: Botany shows it, Zoology none.
        com.google.gson.JsonObject botanyTest = BackendServer.find(server.collection("test_titles"), "id", "191").deepCopy();
        botanyTest.addProperty("id", "201");
        botanyTest.addProperty("test_series_id", "20");
        botanyTest.addProperty("subject_id", "8");
        botanyTest.addProperty("title", "Plant kingdom");
        server.collection("test_titles").add(botanyTest);
        TestTitleFragment botany = testsOf(subjectTapped(subjects, 0, "8"));
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/test_titleV2") == 1 && botany.recyclerAdapter.getItemCount() == 1, 8000));
        assertEquals("Plant kingdom", botany.recyclerAdapter.testTitles.get(0).getTitle());
        TestTitleFragment zoology = testsOf(subjectTapped(subjects, 1, "9"));
        // It shows the tests kept from before until its own answer (none) replaces them.
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/test_titleV2") == 2 && zoology.recyclerAdapter.getItemCount() == 0, 8000));
    }

    /** Selects the tab of the tests screen at the index and returns its page. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(NewTestTitleActivity screen, int index, Class<T> kind) {
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(index).select();
        assertTrue(AppHarness.waitUntil(() -> kind.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host))
                && screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host).getView() != null, 5000));
        return (T) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    @Test
    public void theCourseSeriesOmrAndSubjectiveTestsOpenFromTheirTabs() {
        // The series' OMR sheet, free (a sheet with free flag "0" stays locked: the page is given no purchase status).
        BackendServer.find(server.collection("test_pdfs"), "id", "304").addProperty("free_flag", "1");
        CourseTestSeriesFragment tab = testTab();
        assertTrue(AppHarness.waitUntil(() -> tab.adapter.getItemCount() == 2, 10000));
        NewTestTitleActivity screen = (NewTestTitleActivity) testsOf(tapSeries(tab, 0)).requireActivity();
        NewTestPdfFragment pdfs = page(screen, 1, NewTestPdfFragment.class);
        assertTrue(AppHarness.waitUntil(() -> pdfs.recyclerAdapter.getItemCount() == 1, 8000));
        TestPdfAdapter2.TestPdfViewHolder sheet = (TestPdfAdapter2.TestPdfViewHolder) pdfs.recyclerAdapter.onCreateViewHolder((android.view.ViewGroup) pdfs.binding.recyclerView, 0);
        pdfs.recyclerAdapter.onBindViewHolder(sheet, 0);
        sheet.binding.viewPdf.performClick();
        OMRInstructionsActivity instructions = AppHarness.follow(screen, OMRInstructionsActivity.class);
        assertTrue(AppHarness.texts(AppHarness.root(instructions)).contains("Banking OMR Sheet"));
        SubjectiveTestFragment subjective = page(screen, 2, SubjectiveTestFragment.class);
        assertTrue(AppHarness.waitUntil(() -> subjective.recyclerAdapter.getItemCount() == 1, 8000));
        SubjectiveTestsAdapter.SubjectiveViewHolder row = (SubjectiveTestsAdapter.SubjectiveViewHolder) subjective.recyclerAdapter.onCreateViewHolder((android.view.ViewGroup) subjective.binding.testSubjectiveList, 0);
        subjective.recyclerAdapter.onBindViewHolder(row, 0);
        row.binding.attempt.performClick();
        TestSubjectiveActivity test = AppHarness.follow(screen, TestSubjectiveActivity.class);
        assertEquals("Banking Descriptive: Letter Writing", test.getTitle().toString());
    }

    /** Taps the subject at the position and returns the screen it starts, which is given the subject. */
    private static Intent subjectTapped(TestSeriesSubjectActivity subjects, int position, String subjectId) {
        subjects.list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = Shadows.shadowOf(subjects).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(subjectId, intent.getStringExtra("subjectId"));
        return intent;
    }

    @Test
    public void aRefusedListShowsTheEmptyPanel() {
        server.fail("get/test_seriesbycourseid", 500);
        CourseTestSeriesFragment tab = testTab();
        assertTrue(AppHarness.waitUntil(() -> tab.binding.noNetworkLayout.getVisibility() == android.view.View.VISIBLE, 10000));
        assertEquals(0, tab.adapter.getItemCount());
    }
}
