/*
 * Handles three sign-up screen taps, picked by kind: closing the screen, switching to sign-in, and
 * taking a profile photo with the camera. The photo path closes the image dialog and, if camera
 * permission is held and a camera app exists, creates a temporary image file. It then records the
 * file's path on the activity and launches the takePicture contract with a FileProvider URI.
 * Without permission it asks for CAMERA through the cameraPermission launcher instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import java.io.File;
import java.io.IOException;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpExtraFieldsClickListener implements View.OnClickListener {
    public final int kind;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpExtraFieldsClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.kind = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // Ends the activity and returns to whatever lies beneath it on the stack.
                signUpWithExtraFieldsActivity.finish();
                return;
            case 1:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity2, "this$0");
                Intent intent = new Intent(signUpWithExtraFieldsActivity2, SignInActivity.class);
                signUpWithExtraFieldsActivity2.finish();
                // Calling finish first does not stop the sign-in screen from opening; the activity
                // is only marked to close.
                signUpWithExtraFieldsActivity2.startActivity(intent);
                return;
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity3, "this$0");
                // The dialog is closed before the permission check, so it is gone on every path,
                // even when no photo is taken.
                Dialog dialog = signUpWithExtraFieldsActivity3.imageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    if (AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity3)) {
                        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        // Without an app that handles IMAGE_CAPTURE, the tap ends silently.
                        if (intent2.resolveActivity(signUpWithExtraFieldsActivity3.getPackageManager()) != null) {
                            // file stays null if createImageFile throws IOException, and in that
                            // case no capture is launched.
                            File file = null;
                            try {
                                // createTempJpg does not declare IOException
                                if (false) {
                                    throw (IOException) null;
                                }
                                file = AppUtils.createImageFile(signUpWithExtraFieldsActivity3);
                            } catch (IOException unused) {
                            }
                            if (file != null) {
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                // The path is stored before launching because the capture result
                                // arrives later, by which time the path must already be set.
                                signUpWithExtraFieldsActivity3.takePhotoPath = absolutePath;
                                // The authority is the package name plus ".provider" (a package
                                // "x.y" gives "x.y.provider"). getUriForFile throws
                                // IllegalArgumentException if no FileProvider with that authority
                                // covers the file.
                                Uri uri = FileProvider.getUriForFile(signUpWithExtraFieldsActivity3, signUpWithExtraFieldsActivity3.getApplicationContext().getPackageName() + ".provider", file);
                                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                                ActivityResultLauncher<Uri> takePictureLauncher = signUpWithExtraFieldsActivity3.takePicture;
                                if (takePictureLauncher != null) {
                                    // The camera app writes the picture into this URI rather than
                                    // returning it as data.
                                    takePictureLauncher.launch(uri);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        ActivityResultLauncher<String> permissionLauncher = signUpWithExtraFieldsActivity3.cameraPermission;
                        if (permissionLauncher != null) {
                            // Only asks for the permission; the capture is not retried from here.
                            permissionLauncher.launch("android.permission.CAMERA");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                return;
        }
    }
}
