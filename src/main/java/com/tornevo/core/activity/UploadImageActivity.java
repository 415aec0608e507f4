package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.UploadImageBinding;
import app.listeners.ActivityCallbacks;

/**
 * Uploads an image, opened from the home screen. Choosing to upload swaps the intro area for the
 * picker area of binding; the camera permission answer comes back to ActivityCallbacks kind 8.
 */
public class UploadImageActivity extends AppCompatActivity {
    public static int CLASS_INIT;

    public UploadImageBinding binding;
    public ActivityResultLauncher<String> cameraPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityCallbacks(this, 8));
    }
}
