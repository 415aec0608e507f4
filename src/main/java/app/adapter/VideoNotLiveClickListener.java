/*
 * Shows a short toast saying a live video is not on now when a row is tapped.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;

public final class VideoNotLiveClickListener implements View.OnClickListener {

    public final LiveScheduleAdapter.UpcomingViewHolder videoViewHolder;

    public VideoNotLiveClickListener(LiveScheduleAdapter.UpcomingViewHolder videoViewHolder) {
        this.videoViewHolder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LiveScheduleAdapter liveVideoDialog = this.videoViewHolder.liveVideoDialog;
        // The toast uses the adapter's context but takes its text from the activity's resources; a
        // duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(liveVideoDialog.context, liveVideoDialog.activity.getResources().getString(R.string.video_not_live_now), 0).show();
    }
}
