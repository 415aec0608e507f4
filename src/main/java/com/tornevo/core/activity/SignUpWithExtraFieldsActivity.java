package com.tornevo.core.activity;

/**
 * Sign-up form with extra fields, including a profile photo. takePhotoPath is the file the camera
 * writes the photo to; the captured photo is sent to the crop screen under request code 203.
 */
public class SignUpWithExtraFieldsActivity extends androidx.appcompat.app.AppCompatActivity {
    public String takePhotoPath;
}
