package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Launcher results of a screen that uploads a picked photo. Kind 0 is the storage permission
 * answer (a refusal is reported); kind 1 is the gallery pick, whose image goes to the crop screen
 * (request code 203, handled in the fragment's onActivityResult).
 */
public class ImagePickResultCallback implements ActivityResultCallback {
    public final Fragment fragment;
    public final int kind;

    public ImagePickResultCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (!Boolean.TRUE.equals(result)) {
                Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ActivityResult picked = (ActivityResult) result;
        Intent data = picked.getData();
        if (picked.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent();
        intent.setClass(fragment.requireActivity(), CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data.getData());
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        fragment.startActivityForResult(intent, 203);
    }
}
