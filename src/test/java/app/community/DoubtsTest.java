package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;

import java.util.List;

import app.AppHarness;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 48: the doubts forum and the comments of a doubt, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {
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

    private static <F> F hosted(FragmentActivity activity, Class<F> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host));
    }

    /** The texts of the list once it has count rows, laid out on a tall screen. */
    private static List<String> rows(RecyclerView list, int count) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return AppHarness.texts(list);
    }

    private static CustomDoubtsFragment forum(boolean mine) {
        Intent intent = new Intent(AppHarness.context(), DoubtActivity.class);
        if (!mine) {
            intent.putExtra("isMyDoubt", false);
        }
        return hosted(Robolectric.buildActivity(DoubtActivity.class, intent).setup().get(), CustomDoubtsFragment.class);
    }

    @Test
    public void theDrawersMyDoubtsShowsTheUsersDoubtsAndPostsANewOne() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, "My Doubts");

        CustomDoubtsFragment fragment = hosted(AppHarness.follow(main, DoubtActivity.class), CustomDoubtsFragment.class);
        List<String> shown = rows(fragment.binding.doubtRecycler, 1);
        assertTrue(shown.toString(), shown.contains("Is the quadratic formula allowed without derivation?"));
        assertFalse("another user's doubt stays out", shown.contains("Why is the work done by friction negative?"));

        AppHarness.waitUntil(() -> fragment.binding.examSpinner.getCount() > 0, 8000);
        fragment.binding.askQuestion.setText("What is the unit of impulse?");
        fragment.binding.postDoubt.performClick();
        shown = rows(fragment.binding.doubtRecycler, 2);
        assertTrue(shown.toString(), shown.contains("What is the unit of impulse?"));
        JsonObject posted = server.collection("doubts").get(3).getAsJsonObject();
        assertEquals("101", posted.get("user_id").getAsString());
        assertEquals("1", posted.get("exam_id").getAsString());
    }

    @Test
    public void anEmptyDoubtIsNotPostedAndDeletingTheLastOwnDoubtLeavesTheEmptyState() {
        CustomDoubtsFragment fragment = forum(true);
        RecyclerView list = fragment.binding.doubtRecycler;
        rows(list, 1);
        fragment.binding.askQuestion.setText("   ");
        fragment.binding.postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("doubt/add_doubt"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        AppHarness.waitUntil(() -> fragment.binding.noDataLayout.getVisibility() == View.VISIBLE, 8000);
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(2, server.collection("doubts").size());
    }

    @Test
    public void aDoubtsRowOpensItsCommentsWhereACommentIsPostedAndRemoved() {
        CustomDoubtsFragment fragment = forum(false);
        RecyclerView list = fragment.binding.doubtRecycler;
        rows(list, 3);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        CustomDoubtExpandedFragment comments = hosted(AppHarness.follow(fragment.requireActivity(), DoubtCommentActivity.class), CustomDoubtExpandedFragment.class);
        assertEquals("Why is the work done by friction negative?", comments.binding.doubtText.getText().toString());
        List<String> shown = rows(comments.binding.commentsRecycler, 2);
        assertTrue(shown.toString(), shown.contains("Friction acts against the displacement."));

        comments.binding.doubtImage.performClick();
        FullImageViewActivity image = AppHarness.follow(comments.requireActivity(), FullImageViewActivity.class);
        ImageView full = image.findViewById(R.id.full_image);
        assertTrue(AppHarness.waitUntil(() -> full.getDrawable() != null, 8000));

        comments.binding.comment.setText("Thanks, that helps.");
        comments.binding.postReply.performClick();
        shown = rows(comments.binding.commentsRecycler, 3);
        assertTrue(shown.toString(), shown.contains("Thanks, that helps."));

        comments.binding.commentsRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        shown = rows(comments.binding.commentsRecycler, 2);
        assertFalse(shown.contains("So the angle is 180 degrees and cos is -1."));
        assertEquals("Comment Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }
}
