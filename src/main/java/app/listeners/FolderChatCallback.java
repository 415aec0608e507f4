/*
 * Serves the folder course chat screen in two roles. As the chat image loader it fetches a URL
 * into an ImageView with Glide. As an activity-result callback for a permission request it shows a
 * storage-permission toast when the request is refused. Both roles act on the activity passed at
 * construction.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.acharya.classes.R;
import com.tornevo.core.activity.FolderCourseChatActivity;

import com.stfalcon.chatkit.commons.ImageLoader;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FolderChatCallback implements ImageLoader, ActivityResultCallback {
    public final FolderCourseChatActivity activity;

    public FolderChatCallback(FolderCourseChatActivity folderCourseChatActivity) {
        this.activity = folderCourseChatActivity;
    }

    @Override
    public final void loadImage(ImageView imageView, String str) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        int i = FolderCourseChatActivity.chatRequestCode;
        Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null or empty URL starts no load, so the ImageView keeps whatever it showed before.
        if (!AppUtils.isNullOrEmpty(str)) {
            com.bumptech.glide.Glide.with(folderCourseChatActivity).load(str).into(imageView);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = FolderCourseChatActivity.chatRequestCode;
        Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        // A granted result does nothing; a null result would throw when unboxed here.
        if (!bool.booleanValue()) {
            Toast.makeText(folderCourseChatActivity, AppUtils.getString(R.string.storage_permission_text), 0).show();
        }
    }
}
