package app.testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.acharya.classes.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import app.AppHarness;
import app.adapter.TestOptionAdapter;
import app.adapter.TestSectionAdapter;
import app.adapter.TestSeriesAdapter3;
import app.adapter.TestTitleAdapter;
import app.ui.QuestionReviewFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestTermsFragment;
import app.ui.TestTitleFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 31-32: an online test from its terms to the submitted answers, and the result they give. */
@RunWith(RobolectricTestRunner.class)
public class TestAttemptTest {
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

    /** From the TEST_SERIES tile, the first series' first test ("CGL Mock 1 (free)"), its terms accepted and the test started. */
    private TestActivity startedTest() {
        return started(AppHarness.follow(testsOf(0, 3), TestActivity.class));
    }

    /** The test screen with its terms accepted and the test started. */
    private TestActivity started(TestActivity test) {
        TestTermsFragment terms = (TestTermsFragment) test.getSupportFragmentManager().findFragmentById(test.contentLayout.getId());
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/get_test_termsv2") == 1 && !terms.refreshLayout.isRefreshing(), 10000));
        terms.agreeButton.performClick();
        ViewGroup dialog = (ViewGroup) ((ViewGroup) test.startTestDialog.findViewById(android.R.id.content)).getChildAt(0);
        dialog.getChildAt(1).performClick();
        assertTrue(AppHarness.waitUntil(() -> test.testPaper != null, 10000));
        return test;
    }

    /** From the TEST_SERIES tile, the tests of the series at the position (count of them), the first one's button tapped. */
    private TestSeriesActivity testsOf(int position, int count) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("TEST_SERIES", "TEST_SERIES");
        TestSeriesActivity series = AppHarness.follow(main, TestSeriesActivity.class);
        TestSeriesFragment list = (TestSeriesFragment) series.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2, 10000));
        TestSeriesAdapter3 cards = (TestSeriesAdapter3) list.recyclerView.getAdapter();
        TestSeriesAdapter3.TestSeriesViewHolder card = (TestSeriesAdapter3.TestSeriesViewHolder) cards.onCreateViewHolder(list.recyclerView, 0);
        cards.onBindViewHolder(card, position);
        card.binding.quizImage.performClick();
        assertTrue(AppHarness.waitUntil(() -> series.getSupportFragmentManager().findFragmentById(R.id.fragment_host) instanceof TestTitleFragment, 5000));
        TestTitleFragment tests = (TestTitleFragment) series.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> tests.recyclerAdapter.getItemCount() == count, 10000));
        TestTitleAdapter.TestTitleViewHolder row = (TestTitleAdapter.TestTitleViewHolder) tests.recyclerAdapter.onCreateViewHolder((ViewGroup) tests.binding.recyclerView, 0);
        tests.recyclerAdapter.onBindViewHolder(row, 0);
        row.binding.attempt.performClick();
        return series;
    }

    /** Taps the option at the position of the question shown, as its row is bound. */
    private static void choose(TestActivity test, int position) {
        TestOptionAdapter options = test.optionAdapter;
        TestOptionAdapter.OptionViewHolder row = (TestOptionAdapter.OptionViewHolder) options.onCreateViewHolder(test.optionList, 0);
        options.onBindViewHolder(row, position);
        row.binding.numberText.performClick();
    }

    @Test
    public void theAnsweredPaperIsSubmittedAndScoredFromTheAnswerKey() {
        TestActivity test = startedTest();
        // Sections as the paper groups them: Maths (questions 1 and 3), General Awareness (2).
        assertEquals(2, test.tabLayout.getTabCount());
        assertEquals("1. 2 + 3 = ?", test.questionText.getText().toString());
        assertEquals(4, test.optionAdapter.getItemCount());
        choose(test, 1);
        AppHarness.tap(test, R.string.save_and_next);
        assertEquals("2. 10 / 2 = ?", test.questionText.getText().toString());
        choose(test, 0);
        AppHarness.tap(test, R.string.save_and_next);
        assertEquals(1, test.tabLayout.getSelectedTabPosition());
        AppHarness.tap(test, R.string.submit);

        AppHarness.follow(test, TestResultActivity.class);
        JsonObject sent = server.collection("test_submissions").get(0).getAsJsonObject();
        assertEquals("181", sent.get("test_id").getAsString());
        // One right (2 marks), one wrong (no negative marks), one left.
        assertEquals(2.0, attemptOf181().get("score").getAsDouble(), 0);
    }

    /** A test whose section selector is on lists its sections; the one tapped starts the test with it (both are optional). */
    @Test
    public void aSectionedTestStartsWithTheSectionChosen() {
        JsonObject sectioned = BackendServer.find(server.collection("test_titles"), "id", "181");
        sectioned.addProperty("show_section_selector", "1");
        JsonArray optional = new JsonArray();
        optional.add("Maths");
        optional.add("General Awareness");
        sectioned.add("optional_sections", optional);
        TestSectionActivity sections = AppHarness.follow(testsOf(0, 3), TestSectionActivity.class);
        assertTrue(AppHarness.waitUntil(() -> sections.list.getAdapter() != null && sections.list.getAdapter().getItemCount() == 2, 10000));
        TestSectionAdapter rows = (TestSectionAdapter) sections.list.getAdapter();
        TestSectionAdapter.TestSectionViewHolder row = (TestSectionAdapter.TestSectionViewHolder) rows.onCreateViewHolder(sections.list, 0);
        rows.onBindViewHolder(row, 1);
        assertEquals("General Awareness", ((android.widget.TextView) row.binding.d).getText().toString());
        row.itemView.performClick();

        TestActivity test = started(AppHarness.follow(sections, TestActivity.class));
        assertEquals(1, test.tabLayout.getTabCount());
        assertEquals("1. Capital of India?", test.questionText.getText().toString());
        choose(test, 1);
        AppHarness.tap(test, R.string.submit);
        AppHarness.follow(test, TestResultActivity.class);
        // The chosen section's one question, answered right: its 2 marks.
        assertEquals(1, server.collection("test_submissions").get(0).getAsJsonObject().getAsJsonObject("test_paper").getAsJsonArray("test_section_model_array_list").size());
        assertEquals(2.0, attemptOf181().get("score").getAsDouble(), 0);
    }

    private JsonObject attemptOf181() {
        return BackendServer.find(BackendServer.where(server.collection("test_attempts"), "user_id", "101"), "test_id", "181");
    }

    @Test
    public void theResultShowsTheScoreRankAndTabsOfWhatWasAnswered() {
        TestActivity test = startedTest();
        choose(test, 1);
        AppHarness.tap(test, R.string.save_and_next);
        choose(test, 0);
        AppHarness.tap(test, R.string.submit);
        TestResultActivity result = AppHarness.follow(test, TestResultActivity.class);
        TestOverviewFragment overview = overviewOf(result);
        QuestionReviewFragment review = (QuestionReviewFragment) result.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        assertEquals("2.0/6", overview.yourScore.getText().toString());
        assertEquals("1", overview.correctCount.getText().toString());
        assertEquals("1", overview.incorrectCount.getText().toString());
        assertEquals("1", overview.unattemptCount.getText().toString());
        // Users 102 (6) and 103 (2) took the test too: one scored more.
        assertTrue(AppHarness.waitUntil(() -> "2 / 3".equals(overview.rank.getText().toString()), 10000));
        // Overview, correct, incorrect, unattempted, solutions, top scorers.
        assertEquals(6, review.tabLayout.getTabCount());
        assertEquals("10 / 2 = ?", ((app.ui.TestResultFragment) review.wrongFragment).attempts.get(0).getQuestionModel().getQuestion());
        review.viewPager.setCurrentItem(5);
        app.ui.TopScorersFragment2 scorers = (app.ui.TopScorersFragment2) review.topScorersFragment;
        assertTrue(AppHarness.waitUntil(() -> scorers.adapter != null, 10000));
        assertEquals(View.VISIBLE, scorers.topScorersList.getVisibility());
        assertEquals("Rohit Sharma", scorers.adapter.scorers.get(0).getName());

        // The wrong question's full solution: a report needs an issue picked, then it is sent.
        app.ui.TestResultFragment wrong = (app.ui.TestResultFragment) review.wrongFragment;
        review.viewPager.setCurrentItem(2);
        assertTrue(AppHarness.waitUntil(() -> wrong.adapter != null && wrong.adapter.getItemCount() == 1, 5000));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = wrong.adapter.onCreateViewHolder((ViewGroup) wrong.getView(), wrong.adapter.getItemViewType(0));
        wrong.adapter.onBindViewHolder(row, 0);
        ((app.adapter.TestResultAdapter.QuestionViewHolder) row).fullSolutionButton.performClick();
        assertTrue(AppHarness.waitUntil(() -> result.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment") != null, 5000));
        app.ui.TestSolutionFragment solution = (app.ui.TestSolutionFragment) result.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        AppHarness.waitUntil(() -> solution.binding != null, 5000);
        solution.binding.testReport.performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        report.findViewById(R.id.test_report_wrong_ques).performClick();
        ((android.widget.EditText) report.findViewById(R.id.report_info)).setText("Two options are right");
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("question_reports").size() == 1, 5000));
        JsonObject sent = server.collection("question_reports").get(0).getAsJsonObject();
        assertEquals("3", sent.get("question_id").getAsString());
        assertEquals("Wrong question", sent.get("reason").getAsString());
        assertEquals("Two options are right", sent.get("description").getAsString());
    }

    /** The drawer's Student Progress Report row (added first to the drawer's rows). */
    private static TestResultActivity progressReport(MainActivity main) {
        AppHarness.tapDrawerRow(main, 0);
        return AppHarness.follow(main, TestResultActivity.class);
    }

    @Test
    public void theDrawersProgressReportShowsTheResultOfTheTestLastOpened() {
        JsonObject row = new JsonObject();
        row.addProperty("position", 0);
        row.addProperty("title", "Student Progress Report");
        row.addProperty("type", "Student Progress Report");
        row.addProperty("url", "");
        server.object("app_settings").getAsJsonArray("nav_drawer").add(row);
        MainActivity main = AppHarness.launchToMain();
        // No test opened yet: the report closes.
        TestResultActivity none = progressReport(main);
        assertTrue(AppHarness.waitUntil(none::isFinishing, 5000));
        assertEquals(0, server.hits("Test_Series/test_attempt_with_urls"));

        // "View results" of "Quant sectional" (2 questions, 4 marks), which the user completed: the
        // first answered right, the second left.
        TestOverviewFragment fromTheList = overviewOf(AppHarness.follow(AppHarness.follow(testsOf(1, 2), TestActivity.class), TestResultActivity.class));
        assertEquals("2.0/4", fromTheList.yourScore.getText().toString());
        assertEquals("1", fromTheList.unattemptCount.getText().toString());
        // The report now shows that test's result.
        assertEquals("2.0/4", overviewOf(progressReport(main)).yourScore.getText().toString());
    }

    private static TestOverviewFragment overviewOf(TestResultActivity result) {
        assertTrue(AppHarness.waitUntil(() -> result.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) instanceof QuestionReviewFragment, 10000));
        QuestionReviewFragment review = (QuestionReviewFragment) result.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        assertTrue(AppHarness.waitUntil(() -> review.overviewFragment != null && review.overviewFragment.yourScore != null, 10000));
        return review.overviewFragment;
    }

    @Test
    public void aRefusedSubmissionKeepsTheTestAndTheTimeItsEndSubmitsThePaper() {
        TestActivity test = startedTest();
        server.fail("Test_Series/end_test_attemptv4", 500);
        AppHarness.tap(test, R.string.submit);
        assertTrue(AppHarness.waitUntil(() -> server.hits("Test_Series/end_test_attemptv4") == 1, 10000));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(null, org.robolectric.Shadows.shadowOf(test).peekNextStartedActivity());
        assertEquals(null, attemptOf181());

        server.clearFailures();
        // The clock stopped with the submission: the timer button resumes it, pauses it (the time
        // stands still) and resumes it; its end (30 minutes) submits the paper as it stands.
        test.timerButton.performClick();
        test.timerButton.performClick();
        long left = test.millisLeft;
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        assertEquals(left, test.millisLeft);
        test.timerButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(31));
        AppHarness.follow(test, TestResultActivity.class);
        assertEquals(0.0, attemptOf181().get("score").getAsDouble(), 0);
    }
}
