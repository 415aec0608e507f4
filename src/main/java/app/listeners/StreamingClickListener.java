/*
 * Click handler for the streaming player screen with three actions chosen by the type code: type 0
 * sets a request type and checks storage access, type 1 opens all comments for the current video,
 * and any other type closes the speed dialog and opens the quality options dialog.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;

import app.adapter.PlayerSettingsAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class StreamingClickListener implements View.OnClickListener {
    public final int type;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity streamingActivity, int type) {
        this.type = type;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                // requestType is set to "2" before any permission step, so it is in place whether
                // onStorageReady runs at once or a permission request is made.
                streamingActivity.requestType = "2";
                // On API 33 and above READ_EXTERNAL_STORAGE is not checked; below that, a granted
                // permission (0 is PERMISSION_GRANTED) goes straight on, and otherwise the
                // permission is requested with code 10011, after a toast when the system says a
                // rationale should be shown.
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity.onStorageReady();
                } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    streamingActivity.onStorageReady();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), 0).show();
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            case 1:
                StreamingActivity streamingActivity2 = this.activity;
                int flag = StreamingActivity.INIT_TRIGGER;
                Objects.requireNonNull(streamingActivity2);
                Intent intent = new Intent(streamingActivity2, AllCommentsActivity.class);
                // The comments screen gets the current video's title and the activity's
                // commentsKey; currentVideo must be set before this tap.
                intent.putExtra("title", streamingActivity2.currentVideo.getTitle());
                intent.putExtra("key", streamingActivity2.commentsKey);
                streamingActivity2.startActivity(intent);
                return;
            default:
                StreamingActivity streamingActivity3 = this.activity;
                // The options dialog title is set to the quality at the spinner's selected index,
                // and a new adapter over qualityList, given -1 and false, is attached each time
                // before the dialog is shown.
                streamingActivity3.speedDialog.dismiss();
                ((TextView) streamingActivity3.optionsBinding.titleText).setText((CharSequence) streamingActivity3.qualityList.get(((MaterialSpinner) streamingActivity3.binding.spinner).getSelectedIndex()));
                PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(streamingActivity3.qualityList, -1, false, streamingActivity3);
                ((RecyclerView) streamingActivity3.optionsBinding.recyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity3));
                ((RecyclerView) streamingActivity3.optionsBinding.recyclerView).setAdapter(playerSettingsAdapter);
                streamingActivity3.optionsDialog.show();
                return;
        }
    }
}
