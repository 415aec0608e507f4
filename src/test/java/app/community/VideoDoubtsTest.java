package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;

import java.util.List;

import app.AppHarness;
import app.adapter.UserVideoDoubtAdapter;
import app.ui.HomeFragment5;
import app.ui.VideoDoubtFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 50: the video doubts screen from the home's Video Doubts tile. */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtsTest {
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

    private VideoDoubtFragment openFromTheTile() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5, 5000);
        ((HomeFragment5) AppHarness.content(main)).onItemClick(51);
        VideoDoubtActivity screen = AppHarness.follow(main, VideoDoubtActivity.class);
        VideoDoubtFragment form = (VideoDoubtFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        AppHarness.waitUntil(() -> form.binding != null, 5000);
        return form;
    }

    @Test
    public void theVideoDoubtsTileOpensTheFormWhoseButtonsOpenTheHelpVideoAndTheUsersDoubts() {
        VideoDoubtFragment form = openFromTheTile();
        form.binding.attemptCount.performClick();
        Intent video = Shadows.shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.youtube.com/embed/aZaE3wJ641w", video.getStringExtra("url"));

        // Retry drops the photo preview and shows the photo options again.
        ((View) form.binding.quizAttempt).setVisibility(View.VISIBLE);
        ((View) form.binding.quizImage).performClick();
        assertEquals(View.GONE, ((View) form.binding.quizAttempt).getVisibility());
        assertEquals(View.VISIBLE, ((View) form.binding.viewAndViewCount).getVisibility());

        ((View) form.binding.secondAttemptIcon).performClick();
        VideoDoubtsUserActivity mine = AppHarness.follow(form.requireActivity(), VideoDoubtsUserActivity.class);
        assertTrue(AppHarness.waitUntil(() -> mine.adapter.getItemCount() == 2, 10000));
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) mine.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> shown = AppHarness.texts(list);
        // The status shows for a pending or rejected doubt, the reason when there is one.
        assertEquals(List.of("JEE Main", "Physics", "Laws of Motion", "View solution", "JEE Main", "Chemistry", "Mole Concept",
                "Rejected", "The photo is not readable"), shown);
        // Only the solved doubt with its video offers the solution, which plays it.
        UserVideoDoubtAdapter.UserVideoDoubtViewHolder solved = (UserVideoDoubtAdapter.UserVideoDoubtViewHolder) list.findViewHolderForAdapterPosition(0);
        UserVideoDoubtAdapter.UserVideoDoubtViewHolder rejected = (UserVideoDoubtAdapter.UserVideoDoubtViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, rejected.binding.testStatus.getVisibility());
        solved.binding.testStatus.performClick();
        Intent solution = Shadows.shadowOf(mine).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), solution.getComponent().getClassName());
        // The solution's player rates the teacher who answered.
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, solution).setup().get();
        AppHarness.tap(player, R.string.rate_teacher);
        assertTrue(player.ratingDialog.isShowing());
        ((android.widget.RatingBar) player.ratingDialogLayoutBinding.ratingBar).setRating(5f);
        player.ratingDialogLayoutBinding.submitButton.performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("teacher_ratings").size() == 1, 5000));
        com.google.gson.JsonObject sent = server.collection("teacher_ratings").get(0).getAsJsonObject();
        assertEquals("5|1|vd-1", sent.get("rating").getAsString() + "|" + sent.get("teacher_id").getAsString() + "|" + sent.get("doubt_key").getAsString());
    }

    /** The form's camera button: the photo the camera writes goes to the crop screen, and the cropped photo is posted in the course opened last. */
    @Test
    public void theCamerasPhotoIsCroppedAndPostedWithTheDoubt() throws Exception {
        AppHarness.installCamera();
        AppHarness.openBoughtCourse(AppHarness.launchToMain());
        VideoDoubtFragment form = openFromTheTile();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(form.requireActivity());
        while (shadow.getNextStartedActivityForResult() != null) {
        }
        ((View) form.binding.quizStatus).performClick();
        Intent camera = LiveDoubtsTest.takePhoto(shadow, form.requireContext());
        Intent crop = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(com.theartofdev.edmodo.cropper.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT),
                crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        LiveDoubtsTest.cropAndAsk(server, form.requireActivity(), (View) form.binding.quizTitle);
    }

    @Test
    public void aUserWithoutVideoDoubtsSeesTheEmptyNote() {
        server.collection("video_doubts").remove(0);
        server.collection("video_doubts").remove(0);
        VideoDoubtFragment form = openFromTheTile();
        ((View) form.binding.secondAttemptIcon).performClick();
        VideoDoubtsUserActivity mine = AppHarness.follow(form.requireActivity(), VideoDoubtsUserActivity.class);
        assertTrue(AppHarness.waitUntil(() -> mine.emptyText.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, mine.adapter.getItemCount());
    }
}
