package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.binding.UploadImageBinding;
import app.listeners.ActivityCallbacks;
import app.listeners.BindingClickListener;
import app.listeners.UploadImageClickListener;

/**
 * Uploads an image, opened from the home screen. Choosing to upload swaps the intro area for the
 * picker area of binding; the camera permission answer comes back to ActivityCallbacks kind 8.
 * The picker's camera button takes the photo (UploadImageClickListener kind 0); the upload button
 * asks it as an instant doubt (kind 1).
 */
public class UploadImageActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_FLAG;

    public UploadImageBinding binding;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public InstantDoubtsViewModel viewModel;
    public String imagePath;
    public Uri selectedUri;
    public InputStream inputStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityCallbacks(this, 8));
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken) {
                selectedUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(imagePath));
                try {
                    inputStream = getContentResolver().openInputStream(selectedUri);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout intro = new RelativeLayout(this);
        intro.addView(button("Upload", new BindingClickListener(this, 3)));
        LinearLayout picker = new LinearLayout(this);
        picker.setVisibility(android.view.View.GONE);
        picker.addView(button("Camera", new UploadImageClickListener(this, 0)));
        picker.addView(button("Ask", new UploadImageClickListener(this, 1)));
        root.addView(intro);
        root.addView(picker);
        binding = new UploadImageBinding(root, intro, picker);
        setContentView(root);
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
