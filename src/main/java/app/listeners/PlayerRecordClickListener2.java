/*
 * Click listener for the recorded video player screen. Kind 0 makes sure storage read access is
 * available before calling onStoragePermissionGranted, kind 1 prepares and shows the rating
 * dialog, kind 2 submits the rating, and any other kind toggles full screen. Kinds 1 and 2 work in
 * order: the dialog gets a RatingChangeListener2, which keeps the chosen stars in the activity's
 * teacherRating, and a kind-2 listener on its submit button, which sends that field.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.util2.AppUtils;
import binding.CardItemBinding;

public final class PlayerRecordClickListener2 implements View.OnClickListener {
    // selects which player screen action this listener performs
    public final int kind;
    public final PlayerRecordYoutube2Activity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerRecordYoutube2Activity activity = this.activity;
                // from API 33 on, no storage permission is checked
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.onStoragePermissionGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), 0).show();
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                    return;
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                    return;
                }
            case 1:
                PlayerRecordYoutube2Activity activity2 = this.activity;
                Dialog dialog = activity2.ratingDialog;
                // Touches outside the dialog do not close it.
                dialog.setCanceledOnTouchOutside(false);
                CardItemBinding rating = activity2.ratingDialogLayoutBinding;
                ((TextView) rating.titleView).setText("Rate this Teacher");
                CardItemBinding rating2 = activity2.ratingDialogLayoutBinding;
                ((RatingBar) rating2.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener2(activity2));
                CardItemBinding rating3 = activity2.ratingDialogLayoutBinding;
                ((Button) rating3.submitButton).setOnClickListener(new PlayerRecordClickListener2(activity2, 2));
                Dialog dialog2 = activity2.ratingDialog;
                dialog2.show();
                return;
            case 2:
                PlayerRecordYoutube2Activity activity3 = this.activity;
                DashboardViewModel dashboardViewModel = activity3.dashboardViewModel;
                AllRecordModel allRecordModel = activity3.allRecordModel;
                String courseId = allRecordModel.getCourseId();
                AllRecordModel allRecordModel2 = activity3.allRecordModel;
                String id = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = activity3.allRecordModel;
                // teacherRating holds the last value the rating bar reported, or the activity's
                // previous value if the bar was never touched; ytFlag is sent as its String form.
                dashboardViewModel.rateTeacher(activity3, courseId, id, String.valueOf(allRecordModel3.getYtFlag()), activity3.teacherRating, AppUtils.getUserId(activity3.loginManager));
                Dialog dialog3 = activity3.ratingDialog;
                dialog3.dismiss();
                return;
            default:
                PlayerRecordYoutube2Activity activity4 = this.activity;
                // isFullScreen is the only record of the mode, so each tap flips it; leaving
                // clears all UI flags (0), shows the action bar if there is one, and returns to
                // portrait (1).
                if (activity4.isFullScreen) {
                    activity4.isFullScreen = false;
                    activity4.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity4.getSupportActionBar() != null) {
                        ActionBar actionBar = activity4.getSupportActionBar();
                        actionBar.show();
                    }
                    activity4.setRequestedOrientation(1);
                    return;
                }
                // Entering full screen: 4102 below is 4096 + 4 + 2, one value for each flag named
                // in the next comment, and orientation 6 is sensor landscape.
                activity4.isFullScreen = true;
                // immersive sticky, fullscreen, hidden navigation
                activity4.getWindow().getDecorView().setSystemUiVisibility(4102);
                if (activity4.getSupportActionBar() != null) {
                    ActionBar actionBar2 = activity4.getSupportActionBar();
                    actionBar2.hide();
                }
                activity4.setRequestedOrientation(6);
                return;
        }
    }

    public PlayerRecordClickListener2(PlayerRecordYoutube2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
