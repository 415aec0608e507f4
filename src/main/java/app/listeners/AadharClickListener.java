/*
 * Handles the two buttons on the Aadhar screen, and the int passed to the constructor picks which
 * one. Action 0 takes a photo with the camera. It first asks for camera permission if needed, then
 * creates an image file, stores its path on the activity, and launches the activity's take-picture
 * launcher with a FileProvider URI for that file. Any other action reads the activity's current
 * imageUri as Base64 and hands it to the profile view model for upload. Both paths read state that
 * the activity owns: the launchers, takePhotoPath, imageUri and the view model.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import app.util2.AppUtils;

import java.io.File;
import java.io.IOException;

public final class AadharClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 captures a photo, and every other value uploads.
     */
    public final int action;
    public final AadharActivity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                AadharActivity aadharActivity = this.activity;
                // If permission is missing, this tap only launches the request and returns, so the
                // capture does not continue from this click.
                if (!AppUtils.hasCameraPermission(aadharActivity)) {
                    ActivityResultLauncher<String> permissionLauncher = aadharActivity.cameraPermission;
                    permissionLauncher.launch("android.permission.CAMERA");
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(aadharActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // A failed file creation is swallowed and leaves file null, so the null
                        // check below skips the capture without any message.
                        file = AppUtils.createImageFile(aadharActivity);
                    } catch (IOException ignored) {
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The path is stored on the activity before launch, because the launcher
                        // only receives the URI.
                        aadharActivity.takePhotoPath = absolutePath;
                        // The authority is the package name plus ".provider", and it must match a
                        // FileProvider declared for the app, or getUriForFile throws.
                        Uri photoUri = FileProvider.getUriForFile(aadharActivity, aadharActivity.getApplicationContext().getPackageName() + ".provider", file);
                        ActivityResultLauncher<Uri> takePictureLauncher = aadharActivity.takePicture;
                        takePictureLauncher.launch(photoUri);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                AadharActivity uploadActivity = this.activity;
                // If the image cannot be read, this returns null and the upload is skipped with no
                // feedback.
                String imageBase64 = AppUtils.getImageBase64(uploadActivity.getContentResolver(), uploadActivity.imageUri);
                if (imageBase64 != null) {
                    UserProfileViewModel userProfileViewModel = uploadActivity.userProfileViewModel;
                    userProfileViewModel.uploadAadharImage(imageBase64, uploadActivity);
                    return;
                } else {
                    return;
                }
        }
    }

    public AadharClickListener(AadharActivity aadharActivity, int action) {
        super();
        this.action = action;
        this.activity = aadharActivity;
    }
}
