/*
 * Handles three clicks on the video download screen, chosen by the mode given at construction.
 * Mode 0 sets up and shows the teacher rating dialog. Mode 1 starts a download after a storage
 * permission check, and any other mode submits the rating. Mode 0 wires the dialog's submit button
 * to a new instance with mode 2, so a rating submitted from that dialog goes through the last
 * branch.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.VideoDownloadActivity;
import app.util2.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class VideoDownloadClickListener2 implements View.OnClickListener {
    public final VideoDownloadActivity activity;

    public VideoDownloadClickListener2(VideoDownloadActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        int i = mode;
        switch (i) {
            case 0: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // The rating dialog cannot be closed by touching outside it. The submit branch
                // below dismisses it after sending the rating.
                videoDownloadActivity.rateDialog.setCanceledOnTouchOutside(false);
                ((TextView) videoDownloadActivity.rateDialogBinding.titleView).setText("Rate this Teacher");
                ((RatingBar) videoDownloadActivity.rateDialogBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(videoDownloadActivity, 1));
                ((Button) videoDownloadActivity.rateDialogBinding.submitButton).setOnClickListener(new VideoDownloadClickListener2(videoDownloadActivity, 2));
                videoDownloadActivity.rateDialog.show();
                break;
            }
            case 1: {
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                // downloadType is set before handleDownload runs, so the activity knows which kind
                // of download this click started.
                videoDownloadActivity2.downloadType = "2";
                // From API 33 on, the download starts without checking READ_EXTERNAL_STORAGE.
                // Below that it starts only if the permission is granted. Otherwise the permission
                // is requested, with a storage_permission toast first when a rationale should be
                // shown, and the download is not started by this click.
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity2.handleDownload(videoDownloadActivity2.currentVideo);
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity2, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    videoDownloadActivity2.handleDownload(videoDownloadActivity2.currentVideo);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.storage_permission), 0).show();
                    ActivityCompat.requestPermissions(videoDownloadActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(videoDownloadActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            }
            default: {
                VideoDownloadActivity videoDownloadActivity3 = this.activity;
                int initTrigger = VideoDownloadActivity.INIT_TRIGGER;
                // Sends the course id, video id, getYtFlag() as a string, the activity's
                // userRating and the hasFolderTiles preference value, then closes the dialog.
                videoDownloadActivity3.videoViewModel.rateTeacher(videoDownloadActivity3, videoDownloadActivity3.currentVideo.getCourseId(), videoDownloadActivity3.currentVideo.getId(), String.valueOf(videoDownloadActivity3.currentVideo.getYtFlag()), videoDownloadActivity3.userRating, AppUtils.hasFolderTiles(videoDownloadActivity3.preferences));
                videoDownloadActivity3.rateDialog.dismiss();
                break;
            }
        }
    }
}
