/*
 * Handles taps for VideoDownloadActivity, with mode set at construction picking the action. Mode 0
 * marks the download type and starts downloading the current video once storage read access is
 * settled, otherwise asking for it. Every other mode opens AllCommentsActivity for the current
 * video's comments.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoDownloadActivity activity;


    public VideoDownloadClickListener(VideoDownloadActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.downloadType = "1";
                // From API 33 the storage read permission is not checked and the download starts
                // directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.handleDownload(activity.currentVideo);
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.handleDownload(activity.currentVideo);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, a short toast is shown before the permission is
                    // requested again.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), 0).show();
                    // The result arrives in the activity's onRequestPermissionsResult with request
                    // code 10011; this listener does not start the download after a grant.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;

            default:
                VideoDownloadActivity videoDownloadActivity1 = this.activity;
                Intent intent = new Intent(videoDownloadActivity1, AllCommentsActivity.class);
                // The comments screen receives the video title and the activity's comment key
                // under the extras "title" and "key".
                intent.putExtra("title", videoDownloadActivity1.currentVideo.getTitle());
                intent.putExtra("key", videoDownloadActivity1.commentKey);
                videoDownloadActivity1.startActivity(intent);
        }

    }
}
