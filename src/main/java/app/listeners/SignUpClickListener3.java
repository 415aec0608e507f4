/*
 * Handles two taps on the sign-up screen with extra fields, chosen by action code. Action 0 opens
 * the phone dialer with a fixed number and leaves placing the call to the user. Any other code
 * starts image selection: without both camera and storage permission it requests the missing one,
 * camera first, and with both it sets up and shows the image options dialog. Each activity
 * property read here throws UninitializedPropertyAccessException when it has not been set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import app.binding.NotificationItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

public final class SignUpClickListener3 implements View.OnClickListener {
    public final int action;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener3(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:5550123456"));
                signUpWithExtraFieldsActivity.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // Only one permission is requested per tap. If both are missing, camera is asked
                // for now and storage on a later tap. Example: camera granted and storage denied
                // skips the camera branch and requests storage.
                if (!AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity) || !AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity)) {
                    if (!AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity)) {
                        ActivityResultLauncher<String> permissionLauncher = signUpWithExtraFieldsActivity.cameraPermission;
                        if (permissionLauncher != null) {
                            // The camera launcher is started directly with the permission string,
                            // while storage goes through AppUtils.requestStoragePermission, which
                            // is given the launcher.
                            permissionLauncher.launch("android.permission.CAMERA");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    } else if (!AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity)) {
                        ActivityResultLauncher<String> permissionLauncher2 = signUpWithExtraFieldsActivity.readStoragePermission;
                        if (permissionLauncher2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                            throw null;
                        }
                        AppUtils.requestStoragePermission(permissionLauncher2);
                    }
                } else {
                    Dialog dialog = signUpWithExtraFieldsActivity.imageDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A transparent window background leaves only the dialog's own layout visible,
                    // without the default window frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    NotificationItemBinding notificationItemBinding = signUpWithExtraFieldsActivity.optionsBinding;
                    if (notificationItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    ((Button) notificationItemBinding.iconView).setOnClickListener(new SignUpExtraFieldsClickListener(signUpWithExtraFieldsActivity, 2));
                    NotificationItemBinding notificationItemBinding2 = signUpWithExtraFieldsActivity.optionsBinding;
                    if (notificationItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    ((Button) notificationItemBinding2.viewCount).setOnClickListener(new SignUpClickListener4(signUpWithExtraFieldsActivity, 2));
                    Dialog dialog2 = signUpWithExtraFieldsActivity.imageDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                }
                break;
        }
    }
}
