/*
 * Handles two kinds of activity result for CustomDoubtsFragment and sends the resulting image to
 * CropImageActivity for cropping. Kind 0 expects an ActivityResult whose Intent carries the
 * photo's Uri, and any other kind expects a Boolean and crops the owner's imageUri. In both cases
 * the crop screen is started through the fragment with request code 203, so its result is
 * delivered to that fragment's onActivityResult.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;

public final class PhotoResultCallback implements ActivityResultCallback {
    /**
     * Must match the launcher this callback serves, since onActivityResult casts the result to
     * ActivityResult for 0 and to Boolean otherwise; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final CustomDoubtsFragment owner;

    public PhotoResultCallback(CustomDoubtsFragment customDoubtsFragment, int i) {
        this.kind = i;
        this.owner = customDoubtsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        CustomDoubtsFragment cd = this.owner;
        switch (i) {
            case 0: {
                int defaultIndex = CustomDoubtsFragment.DEFAULT_INDEX;
                Intent intent = ((ActivityResult) obj).getData();

                // A result with no Intent returns without any message; only an Intent that lacks a
                // Uri shows the toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        CropImageOptions options = new CropImageOptions();
                        options.h = true;
                        // Guidelines stay visible over the crop area throughout.
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = cd.requireContext();
                        options.a();
                        Intent cropIntent = new Intent();
                        cropIntent.setClass(context, CropImageActivity.class);
                        Bundle b = new Bundle();
                        // The source Uri and the options travel together in one nested Bundle
                        // under "CROP_IMAGE_EXTRA_BUNDLE".
                        b.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        b.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", b);
                        cd.startActivityForResult(cropIntent, 203);
                    } else {
                        // The duration 0 is Toast.LENGTH_SHORT; requireContext throws
                        // IllegalStateException if the fragment is no longer attached.
                        Toast.makeText(cd.requireContext(), "Failed to get the photo", 0).show();
                    }
                }
                return;
            }
            default: {
                int defaultIndex = CustomDoubtsFragment.DEFAULT_INDEX;
                // A false result skips cropping and only shows a toast.
                if (((Boolean) obj).booleanValue()) {
                    // Depends on imageUri, where the camera wrote the photo, having been set before
                    // the camera was launched.
                    Uri fromFile = cd.imageUri;
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = cd.requireContext();
                    options.a();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    cd.startActivityForResult(cropIntent, 203);
                } else {
                    // Uses requireActivity here rather than requireContext; either one throws if
                    // the fragment is detached.
                    Toast.makeText(cd.requireActivity(), "Failed to take a photo", 0).show();
                }
                return;
            }
        }
    }
}
