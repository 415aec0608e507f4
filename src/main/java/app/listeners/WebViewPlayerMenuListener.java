/*
 * Handles three web view player menu taps, picked by kind: toggling between forced landscape and
 * free orientation, picking a file once storage read permission is held, and opening the comments
 * screen. Orientation state lives in the activity's isLandscape flag. The file pick sets
 * selectedFileType before checking the permission and, if the permission is missing, requests it
 * with code 10001.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

import app.callback.PermissionRequester;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerMenuListener implements View.OnClickListener {
    public final int kind;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerMenuListener(WebViewPlayerActivity webViewPlayerActivity, int i) {
        this.kind = i;
        this.activity = webViewPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
        int i = 6;
        switch (this.kind) {
            case 0:
                WebViewPlayerActivity webViewPlayerActivity = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                if (webViewPlayerActivity.isLandscape) {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which gives orientation back to the
                    // system.
                    i = -1;
                }
                webViewPlayerActivity.setRequestedOrientation(i);
                // The flag is flipped after the request: false requests landscape and becomes
                // true, and the next tap requests unspecified and sets it back to false.
                webViewPlayerActivity.isLandscape ^= true;
                return;
            case 1:
                WebViewPlayerActivity webViewPlayerActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity2, "this$0");
                // The type is set first, so it is already in place when the grant is handled,
                // whether immediately or after the permission request.
                webViewPlayerActivity2.selectedFileType = "2";
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(webViewPlayerActivity2, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    webViewPlayerActivity2.onStoragePermissionGranted();
                    return;
                } else if (PermissionRequester.shouldShowRationale(webViewPlayerActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity2, webViewPlayerActivity2.getResources().getString(R.string.storage_permission), 0).show();
                    PermissionRequester.requestPermissions(webViewPlayerActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                } else {
                    PermissionRequester.requestPermissions(webViewPlayerActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            default:
                WebViewPlayerActivity webViewPlayerActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity3, "this$0");
                Intent intent = new Intent(webViewPlayerActivity3, AllCommentsActivity.class);
                intent.putExtra("title", webViewPlayerActivity3.allRecordModel.getTitle());
                String str = webViewPlayerActivity3.firebaseNode;
                // The title extra is added before this check, but the comments screen opens only
                // when firebaseNode is set; otherwise UninitializedPropertyAccessException is
                // thrown.
                if (str != null) {
                    intent.putExtra("key", str);
                    webViewPlayerActivity3.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
        }
    }
}
