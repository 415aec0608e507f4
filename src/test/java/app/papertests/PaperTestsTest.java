package app.papertests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OMRInstructionsActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import app.AppHarness;
import app.adapter.TestOmrOptionAdapter;
import app.adapter.TestPdfAdapter2;
import app.adapter.TestSeriesAdapter3;
import app.ui.NewTestPdfFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: OMR tests, from a test series' PDF tests tab. */
@RunWith(RobolectricTestRunner.class)
public class PaperTestsTest {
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

    /** The TEST_SERIES tile, then the series at the position of the list, once its tests are loaded. */
    static TestSeriesActivity seriesOpened(BackendServer server, int position) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("TEST_SERIES", "TEST_SERIES");
        TestSeriesActivity activity = AppHarness.follow(main, TestSeriesActivity.class);
        app.ui.TestSeriesFragment list = (app.ui.TestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2, 10000));
        TestSeriesAdapter3 series = (TestSeriesAdapter3) list.recyclerView.getAdapter();
        TestSeriesAdapter3.TestSeriesViewHolder card = (TestSeriesAdapter3.TestSeriesViewHolder) series.onCreateViewHolder(list.recyclerView, 0);
        series.onBindViewHolder(card, position);
        card.binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestTitleFragment
                && ((TestTitleFragment) hosted(activity)).recyclerAdapter.getItemCount() > 0, 10000));
        return activity;
    }

    static Fragment hosted(TestSeriesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    /** Selects the series' tab at the index and returns its page. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(TestSeriesActivity activity, int index, Class<T> page) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        assertTrue(AppHarness.waitUntil(() -> page.isInstance(hosted(activity)) && hosted(activity).getView() != null, 5000));
        return (T) hosted(activity);
    }

    /** Taps the Attempt (or View PDF) button of the PDF test row at the position. */
    private static void attempt(NewTestPdfFragment pdfs, int position) {
        TestPdfAdapter2 rows = pdfs.recyclerAdapter;
        TestPdfAdapter2.TestPdfViewHolder row = (TestPdfAdapter2.TestPdfViewHolder) rows.onCreateViewHolder((ViewGroup) pdfs.binding.recyclerView, 0);
        rows.onBindViewHolder(row, position);
        row.binding.viewPdf.performClick();
    }

    private static void choose(OMRMainActivity sheet, String option) {
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.option_list);
        TestOmrOptionAdapter options = (TestOmrOptionAdapter) list.getAdapter();
        TestOmrOptionAdapter.OptionViewHolder row = (TestOmrOptionAdapter.OptionViewHolder) options.onCreateViewHolder(list, 0);
        options.onBindViewHolder(row, option.charAt(0) - 'A');
        ((android.widget.TextView) row.binding.optionText).performClick();
    }

    @Test
    public void anOmrTestOpensItsInstructionsAndSheetAndTheSubmittedSheetIsScored() {
        TestSeriesActivity activity = seriesOpened(server, 0);
        NewTestPdfFragment pdfs = tab(activity, 1, NewTestPdfFragment.class);
        assertEquals(4, pdfs.recyclerAdapter.getItemCount());
        assertEquals("CGL OMR Practice Sheet 1", pdfs.recyclerAdapter.items.get(0).getTitle());

        attempt(pdfs, 0);
        OMRInstructionsActivity instructions = AppHarness.follow(activity, OMRInstructionsActivity.class);
        assertTrue(AppHarness.texts(AppHarness.root(instructions)).contains("CGL OMR Practice Sheet 1"));
        Button start = instructions.findViewById(R.id.start_test);
        assertFalse(start.isEnabled());
        ((CheckBox) instructions.findViewById(R.id.agree)).setChecked(true);
        start.performClick();

        OMRMainActivity sheet = AppHarness.follow(instructions, OMRMainActivity.class);
        assertTrue(AppHarness.texts(AppHarness.root(sheet)).contains("Question 1 of 4"));
        assertTrue(AppHarness.waitUntil(() -> server.collection("omr_attempts").size() == 3, 5000));
        // The key arrives on its own call; the answers are scored against it.
        assertTrue(AppHarness.waitUntil(() -> sheet.omrTestViewModel.getSharedPreferences().contains("TEST_OMR_SOLUTION"), 5000));
        // The answers of the key (B, A, D, C): four right answers score 4.
        for (String answer : new String[] {"B", "A", "D", "C"}) {
            choose(sheet, answer);
            AppHarness.root(sheet).findViewById(R.id.next_button).performClick();
            if (answer.equals("B")) {
                // The summary counts question 1 as answered and the other three as not.
                sheet.findViewById(R.id.summary_button).performClick();
                assertEquals("1", ((android.widget.TextView) sheet.findViewById(R.id.attempted_count)).getText().toString());
                assertEquals("3", ((android.widget.TextView) sheet.findViewById(R.id.unattempted_count)).getText().toString());
                sheet.findViewById(R.id.close_summary).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("test_omr/end_test_attemptv4") == 1, 10000));
        JsonObject attempt = server.collection("omr_attempts").get(2).getAsJsonObject();
        assertTrue(attempt.get("completed").getAsBoolean());
        assertEquals("4.0", attempt.get("marks").getAsString());
    }

    /** A question left without an answer counts as not attempted, not as a wrong answer. */
    @Test
    public void aQuestionLeftBlankCostsNoMark() {
        TestSeriesActivity activity = seriesOpened(server, 0);
        attempt(tab(activity, 1, NewTestPdfFragment.class), 0);
        OMRInstructionsActivity instructions = AppHarness.follow(activity, OMRInstructionsActivity.class);
        ((CheckBox) instructions.findViewById(R.id.agree)).setChecked(true);
        instructions.findViewById(R.id.start_test).performClick();
        OMRMainActivity sheet = AppHarness.follow(instructions, OMRMainActivity.class);
        assertTrue(AppHarness.waitUntil(() -> sheet.omrTestViewModel.getSharedPreferences().contains("TEST_OMR_SOLUTION"), 5000));
        // Question 1 left blank, the other three answered from the key (A, D, C): 3 marks.
        AppHarness.root(sheet).findViewById(R.id.next_button).performClick();
        for (String answer : new String[] {"A", "D", "C"}) {
            choose(sheet, answer);
            AppHarness.root(sheet).findViewById(R.id.next_button).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.hits("test_omr/end_test_attemptv4") == 1, 10000));
        assertEquals("3.0", server.collection("omr_attempts").get(2).getAsJsonObject().get("marks").getAsString());
    }

    @Test
    public void usedUpAttemptsAreRefusedAndAPlainPdfOpensTheViewer() {
        TestSeriesActivity activity = seriesOpened(server, 0);
        NewTestPdfFragment pdfs = tab(activity, 1, NewTestPdfFragment.class);
        // Sheet 2 allows one attempt, which the user has made: the attempts dialog shows, no screen opens.
        attempt(pdfs, 1);
        assertTrue(AppHarness.waitUntil(() -> server.hits("test_omr/check_test_attempts") == 1, 10000));
        assertTrue(AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
        // A previous paper is a plain PDF: the viewer opens with its address.
        attempt(pdfs, 2);
        PdfViewerActivity viewer = AppHarness.follow(activity, PdfViewerActivity.class);
        assertEquals(server.baseUrl() + "files/cgl-2023.pdf", viewer.getIntent().getStringExtra("url"));
    }
}
