/*
 * Handles two activity results on the sign-up screen, with the branch fixed by kind. Kind 0
 * receives a storage permission answer, and any other value receives an image picked from storage.
 * A refused permission shows a toast and requests again at most once until the next grant, tracked
 * by askedAgain. A picked image goes to the cropper activity with guidelines on, started with
 * request code 203, so the cropped result returns to the activity rather than to this callback.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpResultCallback implements ActivityResultCallback {
    public final int kind;
    public final SignUpWithExtraFieldsActivity activity;
    /**
     * Held per callback instance, so a separate instance of this class keeps its own flag.
     */
    private boolean askedAgain;

    public SignUpResultCallback(SignUpWithExtraFieldsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                SignUpWithExtraFieldsActivity signUpActivity = this.activity;
                // A null result would throw when unboxed below.
                Boolean bool = (Boolean) obj;
                int i = SignUpWithExtraFieldsActivity.signUpRequestCode;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // A denial shows a toast and asks again once through the same launcher; a grant
                // allows asking again later. The launcher must already be set, or this throws.
                if (!bool.booleanValue()) {
                    Toast.makeText(signUpActivity, "Need Storage Permission to upload images", 0).show();
                    ActivityResultLauncher<String> permissionLauncher = signUpActivity.readStoragePermission;
                    if (permissionLauncher != null) {
                        if (!askedAgain) {
                            askedAgain = true;
                            AppUtils.requestStoragePermission(permissionLauncher);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    askedAgain = false;
                }
                return;
            }
            default: {
                Activity signUpActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = SignUpWithExtraFieldsActivity.signUpRequestCode;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // A cancelled pick with no result intent returns silently, while an intent without
                // a URI shows the failure toast.
                Intent resultData = activityResult.getData();
                if (resultData != null) {
                    Uri data = resultData.getData();
                    if (data != null) {
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.h = true;
                        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        Intent intent = new Intent();
                        intent.setClass(signUpActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source URI and the options are nested in a bundle stored under
                        // "CROP_IMAGE_EXTRA_BUNDLE".
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // 203 is the request code the activity's onActivityResult must match to
                        // receive the crop.
                        signUpActivity.startActivityForResult(intent, 203);
                        return;
                    }
                    Toast.makeText(signUpActivity, "Failed to get the photo", 0).show();
                    return;
                }
                return;
            }
        }
    }
}
