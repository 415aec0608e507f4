package app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 40: a bought course's recorded video page (VideoDownloadActivity) downloads the video into the Downloads. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {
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

    /**
     * Folder Subscriptions (bottom bar) -> the bought "Class 10 Folder Batch" -> Science -> its
     * YouTube record, whose first player is the video's page with its two download links.
     */
    private VideoDownloadActivity openVideoPage() {
        JsonObject record = server.collection("folder_contents").get(5).getAsJsonObject();
        record.addProperty("yt_flag", 1);
        record.addProperty("download_link", "{base}files/video-805-720.mp4");
        record.addProperty("download_link2", "{base}files/video-805-360.mp4");
        app.util2.AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "Folder Subscriptions");
        item.addProperty("type", "Folder Subscriptions");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> main.courseViewModel.getCourseCategoriesFromCache().size() == 3, 8000);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        AppHarness.waitUntil(() -> AppHarness.content(main).getView() != null
                && AppHarness.content(main).requireView().findViewById(R.id.course_recycler) != null, 5000);
        rowWith(AppHarness.content(main).requireView().findViewById(R.id.course_recycler), "Class 10 Folder Batch").findViewById(R.id.view_course).performClick();
        Activity course = AppHarness.follow(main, FolderCourseTabContentsActivity.class);
        rowWith(AppHarness.root(course).findViewById(R.id.recorded_recycler), "Science").performClick();
        Activity folder = AppHarness.follow(course, FolderCoursesContentsActivity.class);
        tapIn(rowWith(AppHarness.root(folder).findViewById(R.id.recorded_recycler), "Light: Reflection and Refraction"));
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.player1) != null, 8000);
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        return AppHarness.follow(folder, VideoDownloadActivity.class);
    }

    private static View rowWith(RecyclerView list, String text) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text + " in " + AppHarness.texts(list));
    }

    private static boolean tapIn(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapIn(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void job40APlayedRecordsLowQualityDownloadIsListedInTheDownloadsOnce() {
        VideoDownloadActivity page = openVideoPage();
        assertEquals("Light: Reflection and Refraction", page.getTitle().toString());
        Button low = (Button) page.binding.lowQualityButton;
        assertTrue(AppHarness.waitUntil(() -> "Download Video (50K)".equals(low.getText().toString()), 10000));
        low.performClick();
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHarness.waitUntil(() -> server.hits("files/video-805-360.mp4") == 2, 10000));
        // A video already in the downloads is not fetched again.
        low.performClick();
        assertEquals("Already in downloads", ShadowToast.getTextOfLatestToast());
        main.navigationDrawer.open();
        AppHarness.waitUntil(() -> main.binding.navDrawerList.findViewHolderForAdapterPosition(2) != null, 5000);
        main.binding.navDrawerList.findViewHolderForAdapterPosition(2).itemView.performClick();
        DownloadsActivity downloads = AppHarness.follow(main, DownloadsActivity.class);
        View list = downloads.getSupportFragmentManager().findFragmentById(R.id.fragment_host).getView();
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(list).contains("Light: Reflection and Refraction"), 10000));
        assertEquals(2, server.hits("files/video-805-360.mp4"));
    }

    @Test
    public void aCommentIsShownFirstAndTheNextWaitsForTheCooldown() {
        VideoDownloadActivity page = openVideoPage();
        android.widget.EditText input = (android.widget.EditText) page.binding.commentInput;
        input.setText("Is the mirror formula needed?");
        page.binding.sendButton.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(1, page.commentAdapter.getItemCount());
        input.setText("Second");
        page.binding.sendButton.performClick();
        assertEquals("Please wait 30 seconds before commenting again", ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        page.binding.sendButton.performClick();
        assertEquals(2, page.commentAdapter.getItemCount());
    }
}
