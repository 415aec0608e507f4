package app.papertests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.OMRResultActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import app.AppHarness;
import app.adapter.TestPdfAdapter2;
import app.ui.NewTestPdfFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 33: the result of an OMR sheet the user finished, from the series' PDF tests tab. */
@RunWith(RobolectricTestRunner.class)
public class OmrResultTest {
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

    /** Taps Attempt on sheet 3 of series 18, which the user finished, and follows to its result. */
    private OMRResultActivity finishedSheet() {
        TestSeriesActivity activity = PaperTestsTest.seriesOpened(server, 0);
        NewTestPdfFragment pdfs = PaperTestsTest.tab(activity, 1, NewTestPdfFragment.class);
        TestPdfAdapter2 rows = pdfs.recyclerAdapter;
        TestPdfAdapter2.TestPdfViewHolder row = (TestPdfAdapter2.TestPdfViewHolder) rows.onCreateViewHolder((ViewGroup) pdfs.binding.recyclerView, 0);
        rows.onBindViewHolder(row, 3);
        row.binding.viewPdf.performClick();
        return AppHarness.follow(activity, OMRResultActivity.class);
    }

    private static String text(OMRResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void aFinishedSheetShowsItsScoreFromTheAnswerKey() {
        OMRResultActivity result = finishedSheet();
        // The kept sheet answers A, B and nothing against the key A, C, B: one right, one wrong.
        assertTrue(AppHarness.waitUntil(() -> text(result, R.id.correct_answers).equals("1"), 10000));
        assertEquals("1", text(result, R.id.incorrect_answers));
        assertEquals("1", text(result, R.id.unattempted_answers));
        assertEquals("0", text(result, R.id.score));
        assertEquals("out of 6", text(result, R.id.out_of));
        assertEquals("50.00%", text(result, R.id.accuracy));
        // 20 minutes with 300 seconds left.
        assertEquals("15:00", text(result, R.id.time_taken));
        assertEquals(1, server.hits("test_omr/solution"));
    }

    @Test
    public void aSheetThatCannotBeReadClosesTheResult() {
        server.fail("get/omr_answer_sheet", 500);
        OMRResultActivity result = finishedSheet();
        assertTrue(AppHarness.waitUntil(result::isFinishing, 10000));
        assertEquals("Error Generating Result", ShadowToast.getTextOfLatestToast());
    }
}
