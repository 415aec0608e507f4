package app.papertests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;

import app.AppHarness;
import app.adapter.SubjectiveTestsAdapter;
import app.ui.NewTestPdfFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.SubjectiveTestFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import backend.BackendServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 34 and 35: subjective tests and the offline test registration, from a test series' tabs. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveAndOfflineTest {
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

    /** The first subjective test of series 18, opened from its row. */
    private TestSubjectiveActivity firstSubjectiveTest() {
        return subjectiveTest(PaperTestsTest.seriesOpened(server, 0), 0);
    }

    /** The subjective test at the position of the series' subjective tab, opened from its row. */
    private static TestSubjectiveActivity subjectiveTest(TestSeriesActivity activity, int position) {
        SubjectiveTestFragment list = PaperTestsTest.tab(activity, 2, SubjectiveTestFragment.class);
        assertEquals(2, list.recyclerAdapter.getItemCount());
        SubjectiveTestsAdapter rows = list.recyclerAdapter;
        SubjectiveTestsAdapter.SubjectiveViewHolder row = (SubjectiveTestsAdapter.SubjectiveViewHolder) rows.onCreateViewHolder((ViewGroup) list.binding.testSubjectiveList, 0);
        rows.onBindViewHolder(row, position);
        row.binding.attempt.performClick();
        TestSubjectiveActivity test = AppHarness.follow(activity, TestSubjectiveActivity.class);
        assertTrue(AppHarness.waitUntil(() -> ((ViewPager2) test.findViewById(R.id.view_pager)).getAdapter() != null, 10000));
        return test;
    }

    /** The upload page, with the file picked as the system's picker would hand it back (none when null). */
    private TestSubjectiveUploadFragment uploadPage(TestSubjectiveActivity test, String content) throws Exception {
        // The tabs attach once the test's result has loaded; after a rotation the restored first
        // page is there before them.
        TabLayout tabs = test.findViewById(R.id.tab_layout);
        assertTrue(AppHarness.waitUntil(() -> tabs.getTabCount() > 1, 10000));
        tabs.getTabAt(1).select();
        assertTrue(AppHarness.waitUntil(() -> test.getSupportFragmentManager().findFragmentByTag("f1") != null
                && test.getSupportFragmentManager().findFragmentByTag("f1").getView() != null, 5000));
        TestSubjectiveUploadFragment upload = (TestSubjectiveUploadFragment) test.getSupportFragmentManager().findFragmentByTag("f1");
        if (content != null) {
            File script = File.createTempFile("answers", ".pdf");
            Files.write(script.toPath(), content.getBytes());
            upload.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(script)));
        }
        return upload;
    }

    @Test
    public void aSubjectiveTestTakesAnAnswerScriptAndThenShowsItsResultPage() throws Exception {
        TestSubjectiveActivity test = firstSubjectiveTest();
        assertEquals("Descriptive Paper: Essay and Letter", test.getTitle().toString());
        // Opening the subjective tests page leaves the user signed in.
        assertEquals(AppHarness.USER_ID, android.preference.PreferenceManager.getDefaultSharedPreferences(test).getString("userid", ""));
        ViewPager2 pages = test.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());

        TestSubjectiveUploadFragment upload = uploadPage(test, "my answers");
        upload.getView().findViewById(R.id.submit).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("subjective_submissions").size() == 1, 10000));
        JsonObject kept = server.collection("subjective_submissions").get(0).getAsJsonObject();
        assertEquals("401", kept.get("test_id").getAsString());
        assertEquals("my answers", new String(Base64.getMimeDecoder().decode(kept.get("file").getAsString())));
        assertTrue(AppHarness.waitUntil(() -> pages.getAdapter().getItemCount() == 3 && pages.getCurrentItem() == 2, 5000));
    }

    @Test
    public void noFileOrAServerErrorSendsOrKeepsNoAnswerScript() throws Exception {
        TestSubjectiveActivity test = firstSubjectiveTest();
        TestSubjectiveUploadFragment upload = uploadPage(test, null);
        upload.getView().findViewById(R.id.submit).performClick();
        assertEquals(test.getString(R.string.no_file_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("post/postsubjectivetest"));

        server.fail("post/postsubjectivetest", 500);
        uploadPage(test, "my answers").getView().findViewById(R.id.submit).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/postsubjectivetest") == 1, 10000));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(0, server.collection("subjective_submissions").size());
        assertEquals(2, ((ViewPager2) test.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    /** The test's screen recreated by the system (a rotation), on its paper page and on its upload page, comes back on that page. */
    @Test
    public void aSubjectiveTestComesBackAfterARotation() throws Exception {
        Intent opened = firstSubjectiveTest().getIntent();
        org.robolectric.android.controller.ActivityController<TestSubjectiveActivity> screen = org.robolectric.Robolectric.buildActivity(TestSubjectiveActivity.class, opened).setup();
        assertTrue(AppHarness.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f0") != null, 10000));
        screen.recreate();
        assertTrue(AppHarness.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f0") != null, 10000));
        assertEquals(0, ((ViewPager2) screen.get().findViewById(R.id.view_pager)).getCurrentItem());

        uploadPage(screen.get(), null);
        screen.recreate();
        assertTrue(AppHarness.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f1") != null, 10000));
        assertEquals(1, ((ViewPager2) screen.get().findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** Marks given later to the user's answer script of the first test show as that test opens; the second, never submitted, shows no result. */
    @Test
    public void aSubjectiveTestOpensWithItsOwnMarksOnly() {
        JsonObject graded = new JsonObject();
        graded.addProperty("test_id", "401");
        graded.addProperty("user_id", AppHarness.USER_ID);
        graded.addProperty("attempt_datetime", "2024-03-05 10:20:00");
        graded.addProperty("result_datetime", "2024-03-12 09:00:00");
        graded.addProperty("marks_obtained", "38");
        server.collection("subjective_submissions").add(graded);
        BackendServer.find(server.collection("test_subjectives"), "id", "402").addProperty("free_flag", "1");
        TestSeriesActivity activity = PaperTestsTest.seriesOpened(server, 0);
        TestSubjectiveActivity first = subjectiveTest(activity, 0);
        assertTrue(AppHarness.waitUntil(() -> first.getSupportFragmentManager().findFragmentByTag("f2") instanceof TestSubjectiveResultFragment
                && ((TestSubjectiveResultFragment) first.getSupportFragmentManager().findFragmentByTag("f2")).binding != null, 10000));
        assertEquals("38", ((TestSubjectiveResultFragment) first.getSupportFragmentManager().findFragmentByTag("f2")).binding.marksObtained.getText().toString());
        first.finish();

        TestSubjectiveActivity second = subjectiveTest(activity, 1);
        assertEquals("Descriptive Paper: Precis Writing", second.getTitle().toString());
        assertEquals(2, ((ViewPager2) second.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    /** The offline registration form of series 18 (an offline test series), from the buy button. */
    private OfflineTestFormActivity offlineForm() {
        TestSeriesActivity activity = PaperTestsTest.seriesOpened(server, 0);
        NewTestPdfFragment pdfs = PaperTestsTest.tab(activity, 1, NewTestPdfFragment.class);
        pdfs.binding.optionButton1.performClick();
        return AppHarness.follow(activity, OfflineTestFormActivity.class);
    }

    private static void fill(OfflineTestFormFragment form) {
        ((EditText) form.binding.fullName).setText("Rohit Sharma");
        ((EditText) form.binding.mobile).setText("9876543210");
        ((EditText) form.binding.confirmMobile).setText("9876543210");
        ((EditText) form.binding.email).setText("rohit@example.com");
        ((EditText) form.binding.careOf).setText("R. K. Sharma");
        ((EditText) form.binding.address).setText("12 MG Road");
        form.onDateSet(null, 2001, 4, 9);
        form.binding.selectExam.setSelection(1);
        form.binding.examCity.setSelection(1);
        form.binding.district.setSelection(1);
        AppHarness.waitUntil(() -> form.formModel.getDistrict() != null && !form.formModel.getDistrict().isEmpty(), 5000);
    }

    /** A series with more than 15 subjective tests shows 15, and the next ones once the list is scrolled to its end. */
    @Test
    public void moreThanFifteenSubjectiveTestsComeInAsTheListIsScrolledToItsEnd() {
        JsonObject first = server.collection("test_subjectives").get(0).getAsJsonObject();
        for (int i = 0; i < 16; i++) {
            JsonObject more = first.deepCopy();
            more.addProperty("id", String.valueOf(500 + i));
            server.collection("test_subjectives").add(more);
        }
        TestSeriesActivity activity = PaperTestsTest.seriesOpened(server, 0);
        SubjectiveTestFragment list = PaperTestsTest.tab(activity, 2, SubjectiveTestFragment.class);
        assertEquals(15, list.recyclerAdapter.getItemCount());
        androidx.core.widget.NestedScrollView scroll = list.binding.nestedScroll;
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(18, list.recyclerAdapter.getItemCount());
    }

    @Test
    public void theOfflineFormRegistersTheUserForTheSeries() {
        OfflineTestFormActivity screen = offlineForm();
        OfflineTestFormFragment form = (OfflineTestFormFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        fill(form);
        form.binding.proceed.performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("offline_test_registrations").size() == 1, 10000));
        JsonObject registration = server.collection("offline_test_registrations").get(0).getAsJsonObject();
        assertEquals("18", registration.get("test_series_id").getAsString());
        assertEquals(AppHarness.USER_ID, registration.get("user_id").getAsString());
        assertTrue(AppHarness.waitUntil(screen::isFinishing, 5000));
    }

    @Test
    public void anEmptyFieldOrARefusedRegistrationKeepsTheForm() {
        OfflineTestFormActivity screen = offlineForm();
        OfflineTestFormFragment form = (OfflineTestFormFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        form.binding.proceed.performClick();
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("post/offline_test"));

        JsonObject earlier = new JsonObject();
        earlier.addProperty("test_series_id", "18");
        earlier.addProperty("user_id", AppHarness.USER_ID);
        server.collection("offline_test_registrations").add(earlier);
        fill(form);
        form.binding.proceed.performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/offline_test") == 1, 10000));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(1, server.collection("offline_test_registrations").size());
        assertFalse(screen.isFinishing());
    }
}
