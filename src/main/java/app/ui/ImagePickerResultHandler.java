/*
 * Receives two kinds of activity results for a PhotoCropFragment, chosen by mode. With 0 it gets a
 * permission answer as a Boolean; with any other value it gets a picked image as an
 * ActivityResult. For an image, it stores the URI on the fragment, then loads and compresses the
 * bitmap with the fragment's compressQuality. It saves the compressed copy and opens the cropper
 * on it. If saving the copy or starting the cropper fails, it crops the original URI instead. Any
 * throwable is rethrown unchecked.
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.Pair;

public final class ImagePickerResultHandler implements ActivityResultCallback {
    public final int mode;
    public final PhotoCropFragment fragment;

    public ImagePickerResultHandler(PhotoCropFragment photoCropFragment, int mode) {
        this.mode = mode;
        this.fragment = photoCropFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The outer try lets the checked IOException from MediaStore.Images.Media.getBitmap leave
        // a callback whose signature declares none.
        try {
            switch (this.mode) {
                case 0: {
                    PhotoCropFragment owner = this.fragment;
                    Boolean isGranted = (Boolean) obj;
                    int flag = PhotoCropFragment.DEFAULT_FLAG;
                    // The camera permission is requested whenever it is still missing, whatever
                    // answer just arrived.
                    if (!AppUtils.hasCameraPermission(owner.requireActivity())) {
                        ActivityResultLauncher<String> permissionLauncher = owner.storagePermissionLauncher;
                        permissionLauncher.launch("android.permission.CAMERA");
                    }
                    // obj is unboxed here, so it must be a non-null Boolean; a Toast duration of 0
                    // is LENGTH_SHORT.
                    if (!isGranted) {
                        Toast.makeText(owner.requireContext(), "Need Storage Permission to upload images", 0).show();
                    }
                    return;
                }
                default: {
                    PhotoCropFragment owner = this.fragment;
                    ActivityResult result = (ActivityResult) obj;
                    int flag = PhotoCropFragment.DEFAULT_FLAG;
                    // A result with no Intent is ignored without any message; an Intent without a
                    // data URI shows the failure toast instead.
                    Intent intent = result.getData();
                    if (intent != null) {
                        owner.imageUri = intent.getData();
                        Uri uri = owner.imageUri;
                        if (uri != null) {
                            ContentResolver contentResolver = owner.requireActivity().getContentResolver();
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, owner.imageUri);
                            // The second element of the returned pair is the compressed bitmap
                            // that gets saved.
                            Pair pairCompressBitmap = PhotoCropFragment.compressBitmap(owner, bitmap, owner.compressQuality);
                            try {
                                Uri compressedImage = owner.saveCompressedImage((Bitmap) pairCompressBitmap.getSecond());

                                // The options turn crop guidelines on, and validate runs before
                                // the options are bundled, so the cropper receives a checked set.
                                CropImageOptions options = new CropImageOptions();
                                options.h = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activityParent = owner.requireActivity();
                                options.validate();

                                // The source URI and options are nested in one bundle under
                                // CROP_IMAGE_EXTRA_BUNDLE, the same keys the fallback below uses.
                                Intent intent2 = new Intent();
                                intent2.setClass(activityParent, CropImageActivity.class);

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", compressedImage);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);

                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                                // Both branches use request code 203, so the result arrives the
                                // same way whichever source was cropped.
                                owner.startActivityForResult(intent2, 203);

                            } catch (Exception e) {
                                // Fall back to cropping the original image
                                Uri sourceUri = owner.imageUri;
                                // New options and a new intent are built here because the failure
                                // may have happened after the first ones were made.
                                CropImageOptions options2 = new CropImageOptions();
                                options2.h = true;
                                options2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activityParent2 = owner.requireActivity();
                                options2.validate();

                                Intent intent3 = new Intent();
                                intent3.setClass(activityParent2, CropImageActivity.class);

                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options2);

                                intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);

                                owner.startActivityForResult(intent3, 203);
                            }
                        } else {
                            Toast.makeText(owner.requireActivity(), "Failed to get the photo", 0).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave unchanged through sneakyThrow, instead
            // of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
