/*
 * Click handler on the recorded video player. Mode 0 secures storage access and then calls
 * onStoragePermissionGranted, and any other mode opens the comment list for the current recording.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

public final class PlayerRecordClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerRecordYoutube2Activity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // On API 33 and above, READ_EXTERNAL_STORAGE is not checked at all and the
                // activity proceeds at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.onStoragePermissionGranted();
                } else {
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        activity.onStoragePermissionGranted();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, activity.storagePermissionRequestCode);
                    } else {
                        // When no rationale is due, the handler asks directly without the toast.
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, activity.storagePermissionRequestCode);
                    }
                }
            }
            default -> {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                intent.putExtra("title", activity.allRecordModel.getTitle());
                // AllCommentsActivity receives the recording's title, plus the activity's
                // firebaseNode under "key".
                intent.putExtra("key", activity.firebaseNode);
                activity.startActivity(intent);
            }
        }
    }

    public PlayerRecordClickListener(PlayerRecordYoutube2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
