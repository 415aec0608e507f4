/*
 * Handles two buttons of the web-view video player, chosen by the action code given at
 * construction. Action 0 sets selection type "1" and opens the file picker, first asking for
 * storage read permission below Android 13 when it is not yet granted. Any other code posts a
 * comment on the recorded video after checking the blocked flag, empty text and a cooldown. It
 * sends the comment to Firebase under the activity's node, puts it at the top of the local list
 * and clears the input. Each activity property read throws UninitializedPropertyAccessException
 * when unset.
 */
package app.listeners;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.binding.LoginBinding;
import app.callback.PermissionRequester;
import app.chat.ChatConstants;
import androidx.core.content.ContextCompat;
import app.constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewPlayerActivity activity;

    public WebViewClickListener(WebViewPlayerActivity webViewPlayerActivity, int action) {
        this.action = action;
        this.activity = webViewPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WebViewPlayerActivity webViewPlayerActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // Set before the permission branch, so it is already "1" on every path, including
                // one that only requests permission and does not open the picker yet.
                webViewPlayerActivity.selectionType = "1";
                // Android 13+ does not need the storage permission for picking files
                if (Build.VERSION.SDK_INT >= 33) {
                    webViewPlayerActivity.openFilePicker();
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    // When a rationale is due, a toast is shown before the permission is
                    // requested again.
                    if (PermissionRequester.shouldShowRequestPermissionRationale(webViewPlayerActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), 0).show();
                        // Both branches request with code 10001, which is returned with the
                        // permission result; the picker is not opened on these paths.
                        PermissionRequester.requestPermissions(webViewPlayerActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
                    } else {
                        PermissionRequester.requestPermissions(webViewPlayerActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
                    }
                } else {
                    webViewPlayerActivity.openFilePicker();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                LoginBinding loginBinding = webViewPlayerActivity.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment is read from the binding's emailInput field without trimming, so
                // text of only spaces has a length above 0 and is sent.
                String comment = loginBinding.emailInput.getText().toString();
                VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                // Checks run in order: blocked user, empty text, then cooldown. The input is
                // cleared only after a send, so the text stays when a toast is shown.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.comment_disabled), 0).show();
                } else if (comment.length() <= 0) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                } else if (webViewPlayerActivity.canComment) {
                    // Block further comments until the cooldown runnable re-enables them
                    webViewPlayerActivity.canComment = false;
                    new Handler().postDelayed(new PostedStepRunnable(webViewPlayerActivity, 21), AppConstants.COMMENT_COOLDOWN_MS);
                    // The comment is built from the login manager's user id and name and the
                    // shared chat headers.
                    RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivity.loginManager.getUserId(), webViewPlayerActivity.loginManager.getName(), comment, ChatConstants.headers, new ArrayList());
                    FirebaseViewModel firebaseViewModel = webViewPlayerActivity.firebaseViewModel;
                    if (firebaseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                    String str = webViewPlayerActivity.firebaseNode;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                    firebaseViewModel.sendRecordedComment(recordedCommentModel, str);
                    // The posted time is set on the model after sendRecordedComment has been
                    // called with it.
                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                    // The local list holds maps, so the new comment is wrapped in a one-entry
                    // ArrayMap before it is added.
                    ArrayMap arrayMap = new ArrayMap();
                    arrayMap.put("", recordedCommentModel);
                    ArrayList arrayList = webViewPlayerActivity.localChat;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localChat");
                        throw null;
                    }
                    // Inserting at index 0 puts the newest comment first, and setItems then hands
                    // the whole list to the adapter.
                    arrayList.add(0, arrayMap);
                    CommentsAdapter commentsAdapter = webViewPlayerActivity.commentsAdapter;
                    if (commentsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                        throw null;
                    }
                    ArrayList arrayList2 = webViewPlayerActivity.localChat;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localChat");
                        throw null;
                    }
                    commentsAdapter.setItems(arrayList2);
                    LoginBinding loginBinding2 = webViewPlayerActivity.binding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginBinding2.emailInput.setText("");
                } else {
                    String string = webViewPlayerActivity.getResources().getString(R.string.wait_30secs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Arrays.copyOf builds the one-element argument array, and the seconds value
                    // uses integer division; for example, 45500 ms gives 45.
                    String message = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                    Toast.makeText(webViewPlayerActivity, message, 0).show();
                }
                break;
        }
    }
}
