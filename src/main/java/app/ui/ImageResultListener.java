/*
 * Receives activity results for a doubt screen fragment and passes the picked or captured image on
 * to the crop screen. Mode 0 reads a uri from the returned intent. Any other mode gets a Boolean
 * success flag and crops the uri stored on the fragment beforehand. Both paths build the same crop
 * intent and start it with request code 203, so the cropped image comes back to the fragment's own
 * onActivityResult under that code.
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
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResultListener implements ActivityResultCallback {
    public final int mode;
    public final CustomDoubtExpandedFragment fragment;

    public ImageResultListener(CustomDoubtExpandedFragment customDoubtExpandedFragment, int i) {
        this.mode = i;
        this.fragment = customDoubtExpandedFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        CustomDoubtExpandedFragment customDoubtExpandedFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CustomDoubtExpandedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                ActivityResult result = (ActivityResult) obj;
                // A null intent ends the callback without any message. Only an intent that carries
                // no uri shows the toast.
                Intent intent = result.getData();
                if (intent != null) {
                    Uri imageUri = intent.getData();
                    if (imageUri != null) {
                        CropImageOptions options = new CropImageOptions();
                        options.h = true;
                        // Crop guidelines are turned on. The options object travels in the bundle
                        // below, next to the source uri, under the extra keys the crop library
                        // uses.
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = customDoubtExpandedFragment.requireContext();
                        options.a();
                        Intent cropIntent = new Intent();
                        cropIntent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Starting through the fragment, not the activity, routes the result with
                        // code 203 back to this fragment.
                        customDoubtExpandedFragment.startActivityForResult(cropIntent, 203);
                    } else {
                        Toast.makeText(customDoubtExpandedFragment.requireContext(), "Failed to get the photo", 0).show();
                    }
                }
                return;
            default:
                int i3 = CustomDoubtExpandedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                // For these modes the result must be a non-null Boolean. Null fails here, and any
                // other type fails the cast below.
                Intrinsics.checkNotNull(obj);
                if (((Boolean) obj).booleanValue()) {
                    Uri fromFile = customDoubtExpandedFragment.imageUri;
                    // imageUri has to be set before the camera is launched. Otherwise this
                    // throws the uninitialized-property exception.
                    if (fromFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                        throw null;
                    }
                    // The crop source is the uri the camera wrote the photo to.
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = customDoubtExpandedFragment.requireContext();
                    options.a();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    customDoubtExpandedFragment.startActivityForResult(cropIntent, 203);
                    return;
                }
                // A false result shows a short toast and does not start cropping.
                Toast.makeText(customDoubtExpandedFragment.requireActivity(), "Failed to take a photo", 0).show();
                return;
        }
    }
}
