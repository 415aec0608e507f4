/*
 * Handles the activity results for ProfileImageFragment, where requestCode decides how the result
 * object is read. Kind 0 reads a Boolean permission grant. Any other kind reads an ActivityResult
 * from the image picker. A picked image is loaded as a bitmap, compressed by the fragment, saved
 * to a URI and handed to the crop screen. The crop result returns to the fragment under request
 * code 203.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util2.AppUtils;

public final class PhotoPickerCallback implements ActivityResultCallback {
    public final int requestCode;
    public final ProfileImageFragment fragment;

    public PhotoPickerCallback(ProfileImageFragment profileImageFragment, int i) {
        this.requestCode = i;
        this.fragment = profileImageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (this.requestCode) {
                case 0: {
                    ProfileImageFragment profileImageFragment = this.fragment;
                    Boolean granted = (Boolean) obj;
                    // The camera permission is requested whenever it is missing, whatever the
                    // grant result. A denial also shows the toast, so both can happen on one
                    // result.
                    if (!AppUtils.hasCameraPermission(profileImageFragment.requireActivity())) {
                        profileImageFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(profileImageFragment.requireContext(), "Need Storage Permission to upload images", 0).show();
                    }
                    return;
                }
                default: {
                    ProfileImageFragment profileImageFragment = this.fragment;
                    ActivityResult result = (ActivityResult) obj;
                    Intent data = result.getData();
                    // A result with no data returns without any message.
                    if (data != null) {
                        // The assignment stores the URI on the fragment even when it is null.
                        if ((profileImageFragment.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = profileImageFragment.requireActivity().getContentResolver();
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, profileImageFragment.imageUri);
                            // The bitmap is scaled down to maxPixelCount and compressed before cropping.
                            kotlin.Pair<String, Bitmap> resized = ProfileImageFragment.compressBitmapToBase64(profileImageFragment, bitmap, profileImageFragment.compressionQuality);
                            try {
                                // If saving the compressed bitmap fails, cropping falls back to
                                // the URI that was picked.
                                Uri source = profileImageFragment.saveBitmapToUri(resized.getSecond());
                                startCrop(profileImageFragment, source);
                            } catch (Exception e) {
                                startCrop(profileImageFragment, profileImageFragment.imageUri);
                            }
                        } else {
                            Toast.makeText(profileImageFragment.requireActivity(), "Failed to get the photo", 0).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void startCrop(ProfileImageFragment profileImageFragment, Uri source) {
        com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
        options.h = true;
        options.guidelines = CropImageView.Guidelines.ON;
        FragmentActivity activity = profileImageFragment.requireActivity();
        options.a();
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // The source and options go into a nested bundle under CROP_IMAGE_EXTRA_BUNDLE, which is
        // the layout the cropper's activity unpacks.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        profileImageFragment.startActivityForResult(intent, 203);
    }

    // Passes checked exceptions such as the IOException from getBitmap on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and the original throwable is thrown as
        // it is. The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
