/*
 * Serves as the result callback for two launchers on AadharActivity, and the action number given
 * at construction picks which one. Action 0 receives the Boolean outcome of a storage permission
 * request. Every other action receives an ActivityResult whose data Intent may carry an image Uri,
 * and that Uri is handed to CropImageActivity with guidelines turned on. The permissionRetried
 * flag is the only state kept between calls. It belongs to one handler instance, so the retry
 * limit holds per registered launcher.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.AadharActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

/**
 * One instance serves one launcher, because action is final and onActivityResult branches on it
 * alone.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int action;
    public final AadharActivity activity;
    /**
     * Starts false, so the first denial always re-requests. It is set when that re-request is made
     * and cleared again on a grant.
     */
    private boolean permissionRetried;

    public ActivityResultHandler(AadharActivity aadharActivity, int i) {
        this.action = i;
        this.activity = aadharActivity;
    }

    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                AadharActivity aadharActivity = this.activity;
                // On denial a toast is shown and the same permission is requested again, once only
                // until it is granted. A grant needs no other action here.
                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(aadharActivity, "Need Storage Permission to upload images", 0).show();
                    // The launcher is a late-initialized property of the activity, so reading it
                    // before the activity assigns it throws rather than quietly skipping the
                    // retry.
                    ActivityResultLauncher<String> permissionLauncher = aadharActivity.readStoragePermission;
                    if (permissionLauncher != null) {
                        if (!this.permissionRetried) {
                            this.permissionRetried = true;
                            AppUtils.requestStoragePermission(permissionLauncher);
                        }
                        // A second denial also ends here, with the toast as its only feedback.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    // Clearing the flag on a grant lets a later denial re-request once more.
                    this.permissionRetried = false;
                    return;
                }
            default:
                AadharActivity aadharActivity2 = this.activity;
                ActivityResult result = (ActivityResult) obj;
                Intent intent = result.getData();
                // A result with no data Intent, as from a cancelled pick, ends silently. Only a
                // data Intent without a Uri shows the failure toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // The crop options are built fresh for each result. They travel with the
                        // source Uri as Parcelables inside a Bundle that is nested under a single
                        // extra, not as direct extras on the Intent.
                        CropImageOptions cropOptions = new CropImageOptions();
                        cropOptions.h = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;
                        cropOptions.validate();
                        cropOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(aadharActivity2, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped output returns to the activity's own onActivityResult with
                        // request code 203, not to this callback.
                        aadharActivity2.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(aadharActivity2, "Failed to get the photo", 0).show();
                    return;
                }
                return;
        }
    }
}
