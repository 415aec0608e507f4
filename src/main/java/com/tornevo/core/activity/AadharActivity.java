package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.viewmodel.UserProfileViewModel;


import app.callback.ActionRouter;
import app.listeners.ActivityCallbacks;
import app.callback2.MessageView2;
import app.listeners.AadharClickListener;
import app.listeners.ActivityResultHandler;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * Screen where the user uploads a photo of the Aadhar card. It holds the launchers that the click
 * handlers use: camera permission, photo capture, gallery pick and storage permission. A captured
 * or picked photo goes to the crop screen under request code 203.
 */
public class AadharActivity extends CheckoutActivity implements MessageView2 {
    public static int CLASS_INIT;

    /** Path of the file the camera writes the photo to; set before the camera is launched. */
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    /** The cropped photo, which upload (AadharClickListener's other kind) sends. */
    public Uri imageUri;
    public UserProfileViewModel userProfileViewModel;
    public ImageView preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActionRouter(this, 2));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityCallbacks(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
        userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        setTitle(R.string.upload_aadhar);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new ImageView(this);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        ScreenSetup.addButton(root, R.string.take_photo, new AadharClickListener(this, 0));
        ScreenSetup.addButton(root, R.string.select_image, new ViewClickDispatcher(this, 0));
        ScreenSetup.addButton(root, R.string.upload, new AadharClickListener(this, 1));
        setContentView(root);
    }


    /** The cropped photo (request code 203) is shown and kept for the upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUri = CropImage.getActivityResult(data).getUri();
            preview.setImageURI(imageUri);
        }
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
