package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callback.ActionRouter;
import app.listeners.ActivityCallbacks;

/**
 * Screen where the user uploads a photo of the Aadhar card. It holds the launchers that the click
 * handlers use: camera permission, photo capture, gallery pick and storage permission. A captured
 * or picked photo goes to the crop screen under request code 203.
 */
public class AadharActivity extends AppCompatActivity {
    public static int CLASS_INIT;

    /** Path of the file the camera writes the photo to; set before the camera is launched. */
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActionRouter(this, 2));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityCallbacks(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                startCrop(result.getData().getData());
            }
        });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                galleryLauncher.launch(Intent.createChooser(pick, getString(com.acharya.classes.R.string.select_image)));
            }
        });
    }

    /** Sends the chosen image to the crop screen, the same way a captured photo goes there. */
    private void startCrop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        options.h = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, 203);
    }
}
