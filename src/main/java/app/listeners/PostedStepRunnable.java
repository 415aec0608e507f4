package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.List;

import app.adapter.TestResultAdapter;
import app.ui.MyCourseFragment;
import app.ui.TestResultFragment;
import app.util2.AppUtils;

/**
 * The app's posted and delayed steps; the action picks the step and the type of target. The
 * shrinker had put this class in the lifecycle package; it is the app's own.
 * 10: after sign-out has queued its clear tasks, the activity closes its progress dialog and
 * starts over at SplashActivity in a new task.
 * 16: the comment cooldown of PlayerRecordYoutube2Activity is over: the next comment may be sent.
 * 14 and 19: the same for LivePlayer2Activity and StreamingActivity.
 * 21: the comment cooldown of WebViewPlayerActivity is over.
 * 26: MyCourseFragment's list shows its changed rows (the loading row gone, the next page in).
 * 27: the next page of TestResultFragment's attempts replaces the loading row.
 */
public final class PostedStepRunnable implements Runnable {
    public final Object target;
    public final int action;

    public PostedStepRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 10: {
                CheckoutActivity activity = (CheckoutActivity) this.target;
                activity.showEmptyState();
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 16: {
                ((com.tornevo.core.activity.PlayerRecordYoutube2Activity) this.target).canPostComment = true;
                return;
            }
            case 14: {
                ((com.tornevo.core.activity.LivePlayer2Activity) this.target).canComment = true;
                return;
            }
            case 19: {
                ((com.tornevo.core.activity.StreamingActivity) this.target).canComment = true;
                return;
            }
            case 21: {
                ((com.tornevo.core.activity.WebViewPlayerActivity) this.target).canComment = true;
                return;
            }
            case 26: {
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 27: {
                TestResultFragment fragment = (TestResultFragment) this.target;
                TestResultAdapter adapter = fragment.adapter;
                List items = adapter.items;
                AppUtils.removeLoadingRow(items, adapter);
                // Pages of 10: with 10 shown and 25 attempts, attempts 10 to 19 are added.
                int start = items.size();
                int end = Math.min(start + 10, fragment.attempts.size());
                if (start < end) {
                    items.addAll(fragment.attempts.subList(start, end));
                    // The secondary list is paged alongside only while it is kept in step.
                    List secondaryItems = adapter.secondaryItems;
                    List<NewTestQuestionCombinedModel> secondary = fragment.secondaryAttempts;
                    if (secondaryItems != null && secondaryItems.size() == start && secondary.size() > start) {
                        secondaryItems.addAll(secondary.subList(start, Math.min(end, secondary.size())));
                    }
                    adapter.notifyItemRangeInserted(start, end - start);
                }
                fragment.isLoading = false;
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown action " + this.action);
        }
    }
}
