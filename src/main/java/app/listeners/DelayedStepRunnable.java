package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.adapter.CourseListAdapter;
import app.ui.CourseHomeFragment;
import app.util2.AppUtils;

/**
 * The app's delayed steps that run on a Handler; the action picks the step and the type of
 * target. The shrinker had put this class in the activity package; it is the app's own.
 * 12: the comment cooldown of CoreYoutubePlayer2Activity is over.
 * 14: a deep link has been stored, so DynamicLinksActivity hands over to SplashActivity.
 * 26: the comment cooldown of VideoDownloadActivity is over.
 * 29: the next page of CourseHomeFragment's featured courses replaces the loading row.
 */
public final class DelayedStepRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DelayedStepRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 12: {
                ((com.tornevo.core.activity.CoreYoutubePlayer2Activity) this.target).canComment = true;
                return;
            }
            case 14: {
                DynamicLinksActivity activity = (DynamicLinksActivity) this.target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 26:
                ((VideoDownloadActivity) this.target).commentAllowed = true;
                return;
            case 29: {
                CourseHomeFragment fragment = (CourseHomeFragment) this.target;
                CourseListAdapter adapter = fragment.featuredAdapter;
                List<CourseModel> shown = adapter.courses;
                AppUtils.removeLoadingRow(shown, adapter);
                // Pages of 10: with 10 shown and 25 featured courses, courses 10 to 19 are added.
                int start = adapter.getItemCount();
                int end = Math.min(start + 10, fragment.featuredCourses.size());
                if (start < end) {
                    adapter.addCourses(fragment.featuredCourses.subList(start, end));
                }
                fragment.isLoadingMore = false;
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown action " + this.action);
        }
    }
}
