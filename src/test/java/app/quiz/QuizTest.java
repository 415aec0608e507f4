package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;

import app.AppHarness;
import app.adapter.TestSeriesAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.QuizListAdapter;
import app.ui.CourseQuizFragment;
import app.ui.HomeFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizFragment;
import app.ui.QuizListFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizSolutionsFragment;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import app.ui.TopScorersFragment;
import app.ui.RecordedUpcomingFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestSeriesDetailFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Jobs 36-37: quizzes from a course's contents and tabs, an attempt, its result, ranks and solutions; the quiz test series tile. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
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

    /** Opens the tile home and taps the tile of the action. */
    private MainActivity tapTile(String action) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(action, action);
        return main;
    }

    private static Fragment hosted(QuizTestSeriesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    @Test
    public void job37TheQuizSeriesTileListsTheSeriesOrdersOneOnOfferAndASeriesShowsItsTests() {
        // The seed's purchase of Banking Quiz Series (user 101's) is taken back.
        server.collection("purchases").remove(0);
        QuizTestSeriesActivity activity = AppHarness.follow(tapTile("QUIZ_SERIES"), QuizTestSeriesActivity.class);
        QuizTestSeriesFragment list = (QuizTestSeriesFragment) hosted(activity);
        RecyclerView rows = list.binding.quizTestSeriesRecycler;
        assertTrue(AppHarness.waitUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        TestSeriesAdapter series = (TestSeriesAdapter) rows.getAdapter();
        assertEquals("SSC Daily Quiz Series", series.items.get(0).getTitle());
        assertEquals("2", series.items.get(0).getTotaltesttitle());

        // Banking Quiz Series is on offer: its row opens its payment sheet, which orders it at its offer price.
        TestSeriesAdapter.TestSeriesViewHolder offer = (TestSeriesAdapter.TestSeriesViewHolder) series.onCreateViewHolder(rows, 0);
        series.onBindViewHolder(offer, 1);
        ((View) offer.binding.attemptLayout).performClick();
        assertEquals("Banking Quiz Series", list.bottomSheetBinding.title.getText().toString());
        assertEquals("₹ 199.00", list.bottomSheetBinding.price.getText().toString());
        ShadowChoreographer.setPaused(true);
        list.bottomSheetBinding.razorpayLayout.performClick();
        assertTrue(AppHarness.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000));
        assertEquals(19900, AppHarness.charged(shadowOf(activity).getNextStartedActivity()), 0.001);
        ShadowChoreographer.setPaused(false);

        TestSeriesAdapter.TestSeriesViewHolder card = (TestSeriesAdapter.TestSeriesViewHolder) series.onCreateViewHolder(rows, 0);
        series.onBindViewHolder(card, 0);
        ((View) card.binding.quizImage).performClick();
        assertTrue(AppHarness.waitUntil(() -> hosted(activity) instanceof TestSeriesDetailFragment, 5000));
        TestSeriesDetailFragment tests = (TestSeriesDetailFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/test_titleV2") == 1 && tests.recyclerAdapter.getItemCount() == 2, 10000));
        assertEquals("SSC Daily Quiz Series", tests.binding.name.getText().toString());
    }

    /** My Courses from the bottom bar with the course tabs of the configuration turned on, and the first course (2). */
    private MyCourseActivity openFirstCourse(String... tabs) {
        for (String tab : tabs) {
            server.object("configuration").getAsJsonObject("paid_course").addProperty(tab, "1");
        }
        MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof MyCourseFragment, 5000);
        MyCourseFragment page = (MyCourseFragment) AppHarness.content(main);
        RecyclerView courses = (RecyclerView) page.binding.sixth;
        assertTrue(AppHarness.waitUntil(() -> courses.findViewHolderForAdapterPosition(0) != null, 8000));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppHarness.follow(page.requireActivity(), MyCourseActivity.class);
    }

    /** The course page's tab of the type, once it is shown. */
    private static <T extends Fragment> T tab(MyCourseActivity course, Class<T> type) {
        return AppHarness.childPage(course.purchasedCourseFragment, type);
    }

    @Test
    public void job36TheCourseQuizTabListsTheCourseQuizzesAndAnAttemptIsRecorded() {
        CourseQuizFragment quizzes = tab(openFirstCourse("PC_QUIZ"), CourseQuizFragment.class);
        assertTrue(AppHarness.waitUntil(() -> quizzes.adapter != null && quizzes.adapter.getItemCount() == 2, 8000));
        QuizListAdapter.QuizViewHolder row = (QuizListAdapter.QuizViewHolder) quizzes.adapter.onCreateViewHolder(quizzes.binding.recyclerView, 0);
        quizzes.adapter.onBindViewHolder(row, 0);
        assertEquals("SSC Daily Quiz: Numbers", ((android.widget.TextView) row.binding.quizTitle).getText().toString());
        assertEquals("3", ((android.widget.TextView) row.binding.questionCount).getText().toString());
        ((View) row.binding.quizAttempt).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("leads").size() > 0, 5000));
        com.google.gson.JsonObject lead = server.collection("leads").get(server.collection("leads").size() - 1).getAsJsonObject();
        // The fragment hands the quiz id third, where the lead's item type goes.
        assertEquals("501", lead.get("itemtype").getAsString());
        assertEquals("Attempted", lead.get("remarks").getAsString());
    }

    @Test
    public void job22AQuizSolutionVideoPlaysInThePlayer() {
        server.collection("quizzes").get(0).getAsJsonObject().addProperty("quiz_solutions_video", "http://127.0.0.1/v.mp4");
        MyCourseActivity course = openFirstCourse("PC_QUIZ");
        CourseQuizFragment quizzes = tab(course, CourseQuizFragment.class);
        assertTrue(AppHarness.waitUntil(() -> quizzes.adapter != null && quizzes.adapter.getItemCount() == 2, 8000));
        QuizListAdapter.QuizViewHolder row = (QuizListAdapter.QuizViewHolder) quizzes.adapter.onCreateViewHolder(quizzes.binding.recyclerView, 0);
        quizzes.adapter.onBindViewHolder(row, 0);
        ((View) row.binding.solution).performClick();
        CustomExoPlayerActivity player = AppHarness.follow(course, CustomExoPlayerActivity.class);
        assertEquals("http://127.0.0.1/v.mp4", player.playback.getUrl());
    }

    /** The course's "All" tab, the row of the quiz tapped: the quiz screen of the video quiz. */
    private VideoQuizAttemptActivity openCourseQuiz(String title) {
        MyCourseActivity course = openFirstCourse("PC_RECORDED_UPCOMING");
        RecordedUpcomingFragment all = tab(course, RecordedUpcomingFragment.class);
        assertTrue(AppHarness.waitUntil(() -> all.recordedRecycler.getAdapter() != null, 8000));
        AllRecordsAdapter records = (AllRecordsAdapter) all.recordedRecycler.getAdapter();
        int quizRow = -1;
        for (int i = 0; i < records.getItemCount(); i++) {
            quizRow = records.getItemViewType(i) == 2 && title.equals(records.records.get(i).getTitle()) ? i : quizRow;
        }
        RecyclerView.ViewHolder row = records.onCreateViewHolder(all.recordedRecycler, 2);
        records.onBindViewHolder(row, quizRow);
        row.itemView.performClick();
        return AppHarness.follow(course, VideoQuizAttemptActivity.class);
    }

    private static QuizFragment loaded(VideoQuizAttemptActivity activity) {
        QuizFragment quiz = (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> quiz.questions != null && quiz.currentQuestion != null, 8000));
        return quiz;
    }

    /** Picks the option (from 1) of the question on show and waits until the quiz has taken it. */
    private static void answer(QuizFragment quiz, int option) {
        int answered = quiz.liveViewModel.getAnswers().size();
        quiz.optionButtons.get(option - 1).performClick();
        AppHarness.waitUntil(() -> quiz.liveViewModel.getAnswers().size() > answered, 3000);
    }

    @Test
    public void job37AVideoQuizIsAttemptedScoredAndRankedByTheServer() {
        VideoQuizAttemptActivity activity = openCourseQuiz("Algebra Basics: Class Quiz");
        QuizFragment quiz = loaded(activity);
        assertEquals("2", quiz.binding.totalQuestion.getText().toString());
        // The first answer right (option 2), the second wrong (option 1).
        answer(quiz, 2);
        answer(quiz, 1);
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/quizattempt") == 1, 8000));
        com.google.gson.JsonObject attempt = BackendServer.find(BackendServer.where(server.collection("quiz_attempts"), "quizid", "504"), "userid", "101");
        assertEquals(1, attempt.get("correct").getAsInt());
        assertEquals(1, attempt.get("wrong").getAsInt());

        // The result: one of two right; the rank among the users who attempted it (only this one).
        assertTrue(AppHarness.waitUntil(() -> overviewOf(activity) != null && server.hits("get/get_quiz_rank") == 1, 8000));
        QuizOverviewFragment result = overviewOf(activity);
        assertEquals("1/2", ((android.widget.TextView) result.binding.scoreText).getText().toString());
        assertTrue(AppHarness.waitUntil(() -> "1 / 1".equals(((android.widget.TextView) result.binding.rankText).getText().toString()), 5000));

        // The solutions: both questions with their answers.
        result.binding.viewSolutions.performClick();
        assertTrue(AppHarness.waitUntil(() -> shown(activity) instanceof QuizSolutionsFragment && shown(activity).getView() != null, 5000));
        assertEquals(2, ((QuizSolutionsFragment) shown(activity)).binding.leaderboardList.getAdapter().getItemCount());
    }

    /** The quiz screen of the video quiz under a controller, so that the test can recreate it. */
    private org.robolectric.android.controller.ActivityController<VideoQuizAttemptActivity> courseQuizScreen(String title) {
        return org.robolectric.Robolectric.buildActivity(VideoQuizAttemptActivity.class, openCourseQuiz(title).getIntent()).setup();
    }

    /** Answers the two questions of the quiz on show, the first right and the second wrong, and returns its result once shown. */
    private static QuizOverviewFragment scored(QuizFragment quiz, VideoQuizAttemptActivity activity) {
        answer(quiz, 2);
        answer(quiz, 1);
        assertTrue(AppHarness.waitUntil(() -> overviewOf(activity) != null, 8000));
        return overviewOf(activity);
    }

    /** A quiz recreated by the system (a rotation) starts again with its questions and is scored. */
    @Test
    public void aQuizRotatedMidwayStartsAgainAndIsScored() {
        org.robolectric.android.controller.ActivityController<VideoQuizAttemptActivity> screen = courseQuizScreen("Algebra Basics: Class Quiz");
        answer(loaded(screen.get()), 2);
        screen.recreate();
        QuizFragment quiz = loaded(screen.get());
        assertEquals("2", quiz.binding.totalQuestion.getText().toString());
        assertEquals("1/2", ((android.widget.TextView) scored(quiz, screen.get()).binding.scoreText).getText().toString());
    }

    /** The result screen recreated by the system (a rotation) shows the same score and accuracy. */
    @Test
    public void theQuizResultComesBackAfterARotation() {
        org.robolectric.android.controller.ActivityController<VideoQuizAttemptActivity> screen = courseQuizScreen("Algebra Basics: Class Quiz");
        scored(loaded(screen.get()), screen.get());
        screen.recreate();
        assertTrue(AppHarness.waitUntil(() -> overviewOf(screen.get()) != null, 5000));
        QuizOverviewFragment result = overviewOf(screen.get());
        assertEquals("1/2", ((android.widget.TextView) result.binding.scoreText).getText().toString());
        assertEquals("50%", result.binding.accuracyText.getText().toString());
    }

    /** The solutions recreated by the system (a rotation) list both questions again. */
    @Test
    public void theQuizSolutionsComeBackAfterARotation() {
        org.robolectric.android.controller.ActivityController<VideoQuizAttemptActivity> screen = courseQuizScreen("Algebra Basics: Class Quiz");
        scored(loaded(screen.get()), screen.get()).binding.viewSolutions.performClick();
        assertTrue(AppHarness.waitUntil(() -> shown(screen.get()) instanceof QuizSolutionsFragment && shown(screen.get()).getView() != null, 5000));
        screen.recreate();
        assertTrue(AppHarness.waitUntil(() -> shown(screen.get()) instanceof QuizSolutionsFragment && shown(screen.get()).getView() != null, 5000));
        assertEquals(2, ((QuizSolutionsFragment) shown(screen.get())).binding.leaderboardList.getAdapter().getItemCount());
    }

    @Test
    public void job36ARankFollowsTheOtherUsersAttemptsAndTheTopScorersListThem() {
        VideoQuizAttemptActivity activity = openCourseQuiz("SSC Daily Quiz: Numbers");
        QuizFragment quiz = loaded(activity);
        answer(quiz, 2);
        // Skipped: sent as option 0, unattempted.
        quiz.binding.skip.performClick();
        AppHarness.waitUntil(() -> quiz.liveViewModel.getAnswers().size() == 2, 3000);
        // Back on the skipped question, which marks no option, then on to the last.
        quiz.binding.previous.performClick();
        assertEquals(quiz.questions.get(1).getId(), quiz.currentQuestion.getId());
        quiz.binding.next.performClick();
        answer(quiz, 3);
        assertTrue(AppHarness.waitUntil(() -> overviewOf(activity) != null, 8000));
        QuizOverviewFragment result = overviewOf(activity);
        assertEquals("2/3", ((android.widget.TextView) result.binding.scoreText).getText().toString());
        // Rohit scored 3 and Meera 1 in the seed.
        assertTrue(AppHarness.waitUntil(() -> "2 / 3".equals(((android.widget.TextView) result.binding.rankText).getText().toString()), 5000));
        assertEquals(1, BackendServer.find(BackendServer.where(server.collection("quiz_attempts"), "quizid", "501"), "userid", "101").get("unattempted").getAsInt());

        ((View) result.binding.topScorer).performClick();
        assertTrue(server.hits("get/get_top_quiz_scorers") + " " + shown(activity), AppHarness.waitUntil(() -> shown(activity) instanceof TopScorersFragment && shown(activity).getView() != null, 5000));
        java.util.List<com.tornevo.core.model.TopScorerItem> scorers = ((TopScorersFragment) shown(activity)).topScorers;
        assertEquals("Rohit Sharma", scorers.get(0).getName());
        assertEquals("Asha Verma", scorers.get(1).getName());
        assertEquals("2", scorers.get(1).getMarks());
        assertEquals(3, scorers.size());
    }

    @Test
    public void aQuestionReportIsSentOnlyOnceAnIssueIsPicked() {
        QuizFragment quiz = loaded(openCourseQuiz("Algebra Basics: Class Quiz"));
        answer(quiz, 2);
        quiz.binding.report.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.test_report_submit_btn).performClick();
        AppHarness.waitUntil(() -> false, 300);
        assertEquals("Select an issue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("Test_Series/report_question_quiz"));

        dialog.findViewById(R.id.test_report_wrong_ques).performClick();
        ((android.widget.EditText) dialog.findViewById(R.id.report_info)).setText("Two answers fit");
        dialog.findViewById(R.id.test_report_submit_btn).performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("quiz_reports").size() == 1, 5000));
        com.google.gson.JsonObject report = server.collection("quiz_reports").get(0).getAsJsonObject();
        assertEquals(504, report.get("quiz_id").getAsInt());
        // The second question is on show: reported as number 2.
        assertEquals(2, report.get("question_no").getAsInt());
        assertEquals("Two answers fit", report.get("description").getAsString());
    }

    @Test
    public void anAttemptTheServerRefusesOpensNoResult() {
        server.fail("post/quizattempt", 500);
        VideoQuizAttemptActivity activity = openCourseQuiz("Algebra Basics: Class Quiz");
        QuizFragment quiz = loaded(activity);
        answer(quiz, 2);
        answer(quiz, 3);
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/quizattempt") == 1, 8000));
        AppHarness.waitUntil(() -> false, 500);
        assertTrue(shown(activity) instanceof QuizFragment);
        assertEquals(0, server.hits("get/get_quiz_rank"));
    }

    @Test
    public void theCourseQuizTabShowsNoQuizzesWhenTheServerFails() {
        server.fail("get/quiztitlesbycourse", 500);
        CourseQuizFragment quizzes = tab(openFirstCourse("PC_QUIZ"), CourseQuizFragment.class);
        assertTrue(AppHarness.waitUntil(() -> quizzes.binding.decorator.getRoot().getVisibility() == View.VISIBLE, 8000));
        assertEquals("No Quizzes", quizzes.binding.decorator.messageText.getText().toString());
        assertEquals(View.GONE, quizzes.binding.recyclerView.getVisibility());
    }

    @Test
    public void aQuizSeriesErrorLeavesTheListEmpty() {
        server.fail("get/quiz_test_series", 500);
        QuizTestSeriesActivity activity = AppHarness.follow(tapTile("QUIZ_SERIES"), QuizTestSeriesActivity.class);
        QuizTestSeriesFragment list = (QuizTestSeriesFragment) hosted(activity);
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/quiz_test_series") == 1, 8000));
        AppHarness.waitUntil(() -> false, 500);
        assertEquals(0, list.binding.quizTestSeriesRecycler.getAdapter().getItemCount());
    }

    /** The current affairs screen from its tile and its quiz tab once the tab has its answer. */
    private QuizListFragment currentAffairsQuizTab(CurrentAffairsActivity activity) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        QuizListFragment[] quizTab = new QuizListFragment[1];
        AppHarness.waitUntil(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                quizTab[0] = f instanceof QuizListFragment && f.getView() != null ? (QuizListFragment) f : quizTab[0];
            }
            return quizTab[0] != null && server.hits("get/quiztitles") > 0;
        }, 8000);
        AppHarness.waitUntil(() -> quizTab[0].quizAdapter.getItemCount() > 0, 2000);
        return quizTab[0];
    }

    @Test
    public void job36TheCurrentAffairsQuizTabListsTheQuizzesAndOneOpensInTheScreen() {
        CurrentAffairsActivity activity = AppHarness.follow(tapTile("CURRENT_AFFAIRS"), CurrentAffairsActivity.class);
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        QuizListFragment quizTab = currentAffairsQuizTab(activity);
        QuizListAdapter quizzes = quizTab.quizAdapter;
        // a near-bottom scroll may have added the loading row (null) behind the quiz
        assertEquals(1, quizzes.quizzes.stream().filter(java.util.Objects::nonNull).count());
        // The daily tab beside it: the daily (type 1) entries of the current affairs.
        app.ui.DailyCurrentAffairsFragment daily = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            daily = f instanceof app.ui.DailyCurrentAffairsFragment ? (app.ui.DailyCurrentAffairsFragment) f : daily;
        }
        app.ui.DailyCurrentAffairsFragment dailyTab = daily;
        assertTrue(AppHarness.waitUntil(() -> dailyTab.recyclerView.getAdapter() != null && dailyTab.recyclerView.getAdapter().getItemCount() == 3, 8000));
        QuizListAdapter.QuizViewHolder row = (QuizListAdapter.QuizViewHolder) quizzes.onCreateViewHolder((RecyclerView) quizTab.binding.quizList, 0);
        quizzes.onBindViewHolder(row, 0);
        assertEquals("Current Affairs Quiz: June", ((android.widget.TextView) row.binding.quizTitle).getText().toString());
        row.itemView.performClick();
        assertTrue(AppHarness.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof QuizFragment, 5000));
        QuizFragment quiz = (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        assertTrue(AppHarness.waitUntil(() -> quiz.currentQuestion != null, 8000));
        assertEquals("Which city hosted the June summit?", quiz.currentQuestion.getQuestion());
    }

    @Test
    public void theQuizTabShowsNoQuizAvailableWhenTheExamHasNone() {
        server.collection("quizzes").remove(2);
        QuizListFragment quizTab = currentAffairsQuizTab(AppHarness.follow(tapTile("CURRENT_AFFAIRS"), CurrentAffairsActivity.class));
        assertEquals(View.VISIBLE, quizTab.binding.noDataLayout.getRoot().getVisibility());
        assertEquals("No quiz available", quizTab.binding.noDataLayout.messageText.getText().toString());
        assertEquals(View.GONE, ((View) quizTab.binding.quizList).getVisibility());
    }

    private static Fragment shown(VideoQuizAttemptActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
    }

    private static QuizOverviewFragment overviewOf(VideoQuizAttemptActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        return shown instanceof QuizOverviewFragment && shown.getView() != null ? (QuizOverviewFragment) shown : null;
    }

    @Test
    public void job36TheDailyQuizTileShowsTheLatestAndAnExamTabWhoseQuizOpensInTheScreen() {
        com.tornevo.core.activity.DailyQuizActivity activity = AppHarness.follow(tapTile("DAILY_QUIZ"), com.tornevo.core.activity.DailyQuizActivity.class);
        app.ui.QuizCategoryFragment tabs = (app.ui.QuizCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        AppHarness.waitUntil(() -> tabs.binding.quizPager.getAdapter() != null, 8000);
        assertEquals(java.util.List.of("Latest", "SSC", "Banking", "current affairs"), AppHarness.pageTitles(tabs.binding.quizPager));
        QuizListFragment latest = tabs.quizFragments.get(0);
        AppHarness.waitUntil(() -> latest.quizAdapter != null && latest.quizAdapter.getItemCount() > 0, 8000);
        latest.onQuizClick((com.tornevo.core.model.QuizTitleModel) latest.quizAdapter.quizzes.get(0));
        assertTrue(AppHarness.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container) instanceof QuizFragment, 5000));
    }
}
