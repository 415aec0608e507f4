package app.mycourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import android.app.Activity;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

import java.util.List;

import app.AppHarness;
import app.adapter.AllRecordsAdapter;
import app.adapter.QualityAdapter;
import app.ui.LiveUpcomingFragment;
import app.ui.MyCourseFragment;
import app.ui.RecordedUpcomingFragment;
import app.ui.RecordedCourseFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-22: the bottom bar's My Courses, a bought course's subjects, topics and records, and a record's player. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {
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

    /** The texts under the view once the list has rows, laid out tall enough to show them. */
    private static List<String> shown(View root, RecyclerView list) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 4000);
        return AppHarness.texts(root);
    }

    /** Taps the first view of the row that reacts to taps. */
    private static boolean tapIn(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapIn(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private MyCourseFragment openMyCourses() {
        MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof MyCourseFragment, 5000);
        return (MyCourseFragment) AppHarness.content(main);
    }

    /** The first view of the type under the view, or null. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** My Courses from the bottom bar, its first course, that course's first subject: the topics screen. */
    private PaidCourseTopicActivity openFirstSubject() {
        MyCourseFragment page = openMyCourses();
        RecyclerView courses = (RecyclerView) page.binding.sixth;
        List<String> texts = shown(page.requireView(), courses);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Physics Crash Course", "Biology Complete Batch")));
        assertFalse(texts.contains("Chemistry for Boards"));

        assertTrue(tapIn(courses.findViewHolderForAdapterPosition(0).itemView));
        MyCourseActivity course = AppHarness.follow(page.requireActivity(), MyCourseActivity.class);
        assertEquals("Physics Crash Course", course.getTitle().toString());
        RecordedCourseFragment recorded = AppHarness.childPage(course.purchasedCourseFragment, RecordedCourseFragment.class);
        RecyclerView subjects = (RecyclerView) recorded.binding.layout;
        assertTrue(shown(recorded.requireView(), subjects).containsAll(List.of("Mechanics", "Optics")));

        assertTrue(tapIn(subjects.findViewHolderForAdapterPosition(0).itemView));
        return AppHarness.follow(course, PaidCourseTopicActivity.class);
    }

    @Test
    public void job21MyCoursesListsTheBoughtCoursesAndACourseItsSubjectsThenTopics() {
        PaidCourseTopicActivity topics = openFirstSubject();
        AppHarness.waitUntil(() -> AppHarness.texts(AppHarness.root(topics)).contains("Laws of Motion"), 8000);
        assertTrue(AppHarness.texts(AppHarness.root(topics)).containsAll(List.of("Kinematics", "Laws of Motion")));
    }

    @Test
    public void job23ABoughtCoursesLiveAndUpcomingTabShowsItsLiveClass() {
        // The bought Physics Crash Course's class 202 is live.
        server.collection("live_classes").get(1).getAsJsonObject().addProperty("live_status", "1");
        MyCourseActivity course = AppHarness.openBoughtCourse(AppHarness.launchToMain());
        LiveUpcomingFragment live = AppHarness.childPage(course.purchasedCourseFragment, LiveUpcomingFragment.class);
        List<String> texts = shown(live.requireView(), (RecyclerView) live.binding.containerView);
        assertTrue(String.valueOf(texts), texts.contains("Physics: Laws of Motion"));
    }

    @Test
    public void job22ATopicOfOneConceptListsItsRecordsAndARecordPlaysInTheStreamingScreen() {
        PaidCourseTopicActivity topics = openFirstSubject();
        RecyclerView list = first(AppHarness.root(topics), RecyclerView.class);
        shown(AppHarness.root(topics), list);
        assertTrue(tapIn(list.findViewHolderForAdapterPosition(1).itemView));
        PaidCourseRecordActivity records = AppHarness.follow(topics, PaidCourseRecordActivity.class);
        ListView rows = first(AppHarness.root(records), ListView.class);
        AppHarness.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 8000);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Newton's First Law", rows.getAdapter().getItem(0));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        StreamingActivity player = AppHarness.follow(records, StreamingActivity.class);
        assertEquals("Newton's First Law", player.getTitle().toString());
        assertEquals("https://videos.example/rec/5004.m3u8", player.highQualityUrl);
    }

    /** My Courses -> the bought course -> its "All" tab: taps the row of record 5001 (changed by edit first). */
    private AllRecordsAdapter tapAllTabRecord(java.util.function.Consumer<com.google.gson.JsonObject> edit) {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_RECORDED_UPCOMING", "1");
        app.util2.AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        // A past class that is not live is a recorded row.
        com.google.gson.JsonObject record = server.collection("recorded_classes").get(0).getAsJsonObject();
        record.addProperty("live_status", "1");
        record.addProperty("date_and_time", "2025-01-01 10:00:00");
        edit.accept(record);
        MyCourseFragment page = openMyCourses();
        RecyclerView courses = (RecyclerView) page.binding.sixth;
        shown(page.requireView(), courses);
        assertTrue(tapIn(courses.findViewHolderForAdapterPosition(0).itemView));
        MyCourseActivity course = AppHarness.follow(page.requireActivity(), MyCourseActivity.class);
        RecordedUpcomingFragment all = AppHarness.childPage(course.purchasedCourseFragment, RecordedUpcomingFragment.class);
        AppHarness.waitUntil(() -> all.recordedRecycler.getAdapter() != null, 8000);
        AllRecordsAdapter records = (AllRecordsAdapter) all.recordedRecycler.getAdapter();
        int row = 0;
        while (!"Kinematics 1: Distance and Displacement".equals(records.records.get(row).getTitle())) {
            row++;
        }
        RecyclerView.ViewHolder holder = records.onCreateViewHolder(all.recordedRecycler, records.getItemViewType(row));
        records.onBindViewHolder(holder, row);
        ((View) ((AllRecordsAdapter.RecordViewHolder) holder).binding.layout).performClick();
        return records;
    }

    @Test
    public void job22AnAllTabOfUpcomingClassesOnlyOffersAClassesQualities() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_RECORDED_UPCOMING", "1");
        app.util2.AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        MyCourseFragment page = openMyCourses();
        RecyclerView courses = (RecyclerView) page.binding.sixth;
        shown(page.requireView(), courses);
        assertTrue(tapIn(courses.findViewHolderForAdapterPosition(0).itemView));
        MyCourseActivity course = AppHarness.follow(page.requireActivity(), MyCourseActivity.class);
        RecordedUpcomingFragment all = AppHarness.childPage(course.purchasedCourseFragment, RecordedUpcomingFragment.class);
        AppHarness.waitUntil(() -> all.recordedRecycler.getAdapter() != null, 8000);
        AllRecordsAdapter records = (AllRecordsAdapter) all.recordedRecycler.getAdapter();
        int row = 0;
        while (!"Kinematics 1: Distance and Displacement".equals(records.records.get(row).getTitle())) {
            row++;
        }
        // The course's classes are all still to come (live status 2), so no recorded row is shown.
        RecyclerView.ViewHolder holder = records.onCreateViewHolder(all.recordedRecycler, records.getItemViewType(row));
        records.onBindViewHolder(holder, row);
        ((AllRecordsAdapter.LiveViewHolder) holder).videoButton.performClick();
        assertEquals(2, ((RecyclerView) records.qualityDialogBinding.closeButton).getAdapter().getItemCount());
    }

    @Test
    public void job22ARecordWithAnEmbedUrlPlaysInTheWebViewPlayer() {
        AllRecordsAdapter records = tapAllTabRecord(record -> {
            record.addProperty("embed_url", "https://player.example/embed/5001");
            record.addProperty("download_link2", server.baseUrl() + "files/video-5001-360.mp4");
        });
        WebViewPlayerActivity player = AppHarness.follow(records.activity, WebViewPlayerActivity.class);
        assertEquals("Kinematics 1: Distance and Displacement", player.getTitle().toString());
        assertEquals("https://player.example/embed/5001", org.robolectric.Shadows.shadowOf((android.webkit.WebView) player.binding.webPlayerView).getLastLoadedUrl());
        // The low quality link's button gains the file's size (ActionRunnable kind 3); the high one has no link.
        assertEquals(View.GONE, player.binding.downloadHighButton.getVisibility());
        assertTrue(AppHarness.waitUntil(() -> "Download Video (50K)".equals(((android.widget.Button) player.binding.downloadLowButton).getText().toString()), 10000));
    }

    @Test
    public void job22ARecordWithQualitiesOffersThemAndPlaysThePickedOne() {
        AllRecordsAdapter records = tapAllTabRecord(record -> { });
        RecyclerView qualities = (RecyclerView) records.qualityDialogBinding.closeButton;
        QualityAdapter offered = (QualityAdapter) qualities.getAdapter();
        assertEquals(2, offered.getItemCount());
        QualityAdapter.QualityViewHolder button = offered.onCreateViewHolder(qualities, 0);
        offered.onBindViewHolder(button, 1);
        assertEquals("360p", button.qualityButton.getText().toString());
        button.qualityButton.performClick();
        StreamingActivity player = AppHarness.follow(records.activity, StreamingActivity.class);
        assertEquals("https://videos.example/rec/5001-360.mp4", player.highQualityUrl);
    }

    /**
     * Folder Subscriptions (bottom bar) -> the bought "Class 10 Folder Batch" -> its Science folder,
     * whose first video is a YouTube record (yt_flag 1): its row offers the players, the second of
     * which is the YouTube record player.
     */
    private PlayerRecordYoutube2Activity openYoutubeRecord() {
        server.collection("folder_contents").get(5).getAsJsonObject().addProperty("yt_flag", 1);
        app.util2.AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "Folder Subscriptions");
        item.addProperty("type", "Folder Subscriptions");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> main.courseViewModel.getCourseCategoriesFromCache().size() == 3, 8000);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        AppHarness.waitUntil(() -> AppHarness.content(main).getView() != null
                && AppHarness.content(main).requireView().findViewById(R.id.course_recycler) != null, 5000);
        RecyclerView courses = AppHarness.content(main).requireView().findViewById(R.id.course_recycler);
        rowWith(courses, "Class 10 Folder Batch").findViewById(R.id.view_course).performClick();
        Activity course = AppHarness.follow(main, FolderCourseTabContentsActivity.class);
        rowWith(AppHarness.root(course).findViewById(R.id.recorded_recycler), "Science").performClick();
        Activity folder = AppHarness.follow(course, FolderCoursesContentsActivity.class);
        tapIn(rowWith(AppHarness.root(folder).findViewById(R.id.recorded_recycler), "Light: Reflection and Refraction"));
        // The row asks for the video's details first; the players are offered once they come.
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.player2) != null, 8000);
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        return AppHarness.follow(folder, PlayerRecordYoutube2Activity.class);
    }

    /** The row of the list whose texts include text, once it is shown. */
    private static View rowWith(RecyclerView list, String text) {
        shown(list, list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text + " in " + AppHarness.texts(list));
    }

    @Test
    public void job22AYoutubeRecordsCommentIsKeptAndShownAtTheTopAndTheNextWaitsForTheCooldown() {
        server.collection("folder_contents").get(5).getAsJsonObject().addProperty("download_link2", "{base}files/light-360.mp4");
        server.collection("folder_contents").get(5).getAsJsonObject().addProperty("quiz_title_id", "504");
        PlayerRecordYoutube2Activity player = openYoutubeRecord();
        assertEquals("Light: Reflection and Refraction", player.getTitle().toString());
        assertTrue(AppHarness.waitUntil(() -> "Download Video (50K)".equals(player.binding.lowQualityDownload.getText().toString()), 10000));
        // The record's quiz opens in the quiz screen.
        player.binding.quizButton.performClick();
        assertEquals("Algebra Basics: Class Quiz", ((com.tornevo.core.model.QuizTitleModel) AppHarness.follow(player, com.tornevo.core.activity.VideoQuizAttemptActivity.class)
                .getIntent().getSerializableExtra("quizTitleModel")).getTitle());
        player.binding.sendButton.performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        player.binding.commentInput.setText("Is refraction on the syllabus?");
        player.binding.sendButton.performClick();
        assertEquals("", player.binding.commentInput.getText().toString());
        assertTrue(shown(player.binding.commentList, player.binding.commentList).contains("Is refraction on the syllabus?"));
        player.binding.commentInput.setText("Second");
        player.binding.sendButton.performClick();
        assertEquals("Please wait 30 seconds before commenting again", ShadowToast.getTextOfLatestToast());
        assertEquals(1, player.commentsAdapter.getItemCount());
        // The comment is kept under the video's key, where the screen of all comments reads it.
        AllCommentsActivity all = Robolectric.buildActivity(AllCommentsActivity.class,
                new android.content.Intent().putExtra("key", player.firebaseNode)).setup().get();
        assertEquals(1, all.commentsAdapter.getItemCount());
        // Its reply button makes the next post a reply to it, shown under it when the comments are read again.
        shown(all.binding.commentList, all.binding.commentList);
        all.binding.commentList.getChildAt(0).findViewById(R.id.reply).performClick();
        assertEquals(all.getString(R.string.reply_to, player.loginManager.getName()), all.binding.actionButton.getHint().toString());
        all.binding.actionButton.setText("Yes, in chapter 10");
        all.binding.postButton.performClick();
        AllCommentsActivity again = Robolectric.buildActivity(AllCommentsActivity.class, all.getIntent()).setup().get();
        assertTrue(shown(again.binding.commentList, again.binding.commentList).contains("Yes, in chapter 10"));
    }

    @Test
    public void job22AFolderVideoWithNoLiveStatusIsListedAndOffersItsPlayers() {
        server.collection("folder_contents").get(5).getAsJsonObject().remove("live_status");
        PlayerRecordYoutube2Activity player = openYoutubeRecord();
        assertEquals("Light: Reflection and Refraction", player.getTitle().toString());
    }

    @Test
    public void job22RatingAYoutubeRecordsTeacherSendsTheStarsAndNoStarsAreRefused() {
        PlayerRecordYoutube2Activity player = openYoutubeRecord();
        AppHarness.tap(player, R.string.rate_teacher);
        player.ratingDialogLayoutBinding.submitButton.performClick();
        AppHarness.waitUntil(() -> server.hits("post/update_video_rating") > 0, 5000);
        assertTrue(AppHarness.waitUntil(() -> player.getString(R.string.something_went_wrong_).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0, server.collection("video_ratings").size());
        AppHarness.tap(player, R.string.rate_teacher);
        assertTrue(player.ratingDialog.isShowing());
        ((android.widget.RatingBar) player.ratingDialogLayoutBinding.ratingBar).setRating(4f);
        player.ratingDialogLayoutBinding.submitButton.performClick();
        assertFalse(player.ratingDialog.isShowing());
        AppHarness.waitUntil(() -> server.collection("video_ratings").size() == 1, 5000);
        com.google.gson.JsonObject sent = server.collection("video_ratings").get(0).getAsJsonObject();
        assertEquals("4|805|8|101", sent.get("rating").getAsString() + "|" + sent.get("video_id").getAsString()
                + "|" + sent.get("course_id").getAsString() + "|" + sent.get("user_id").getAsString());
        assertTrue(AppHarness.waitUntil(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void myCoursesShowTheEmptyStateWhenTheServerFails() {
        server.fail("get/mycoursev2", 500);
        MyCourseFragment page = openMyCourses();
        AppHarness.waitUntil(() -> server.hits("get/mycoursev2") > 0, 5000);
        AppHarness.waitUntil(() -> ((View) page.binding.first).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, ((View) page.binding.sixth).getVisibility());
    }
}
