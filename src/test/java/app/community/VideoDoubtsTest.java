package app.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;

import app.AppHarness;
import app.ui.HomeFragment5;
import app.ui.VideoDoubtFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void theVideoDoubtsTileOpensTheFormWhoseButtonsOpenTheHelpVideoAndTheUsersDoubts() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5, 5000);
        ((HomeFragment5) AppHarness.content(main)).onItemClick(51);
        VideoDoubtActivity screen = AppHarness.follow(main, VideoDoubtActivity.class);
        VideoDoubtFragment form = (VideoDoubtFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        AppHarness.waitUntil(() -> form.binding != null, 5000);

        form.binding.attemptCount.performClick();
        Intent video = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.youtube.com/embed/aZaE3wJ641w", video.getStringExtra("url"));

        ((View) form.binding.secondAttemptIcon).performClick();
        assertEquals(VideoDoubtsUserActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Retry drops the photo preview and shows the photo options again.
        ((View) form.binding.quizAttempt).setVisibility(View.VISIBLE);
        ((View) form.binding.quizImage).performClick();
        assertEquals(View.GONE, ((View) form.binding.quizAttempt).getVisibility());
        assertEquals(View.VISIBLE, ((View) form.binding.viewAndViewCount).getVisibility());
    }
}
