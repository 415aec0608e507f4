package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;

/**
 * Watches one special class (extras "url" and "title"). Saving the class needs storage access,
 * which the storage button asks for (ActionClickListener kind 9) while it is missing.
 */
public class EPSpecialWatchActivity extends CheckoutActivity {
    /** The request code of the storage permission request. */
    public final int storagePermissionCode = 1001;

    private VideoPlayback playback;
    private Button storageButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        playback = new VideoPlayback(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(playback.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        storageButton = new Button(this);
        storageButton.setText(R.string.storage_permission);
        storageButton.setOnClickListener(new ActionClickListener(this, 9));
        root.addView(storageButton);
        setContentView(root);
        showStorageButton();
        playback.play(getIntent().getStringExtra("url"), false);
    }

    /** The storage button is shown only while a storage permission is missing. */
    private void showStorageButton() {
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        storageButton.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionCode) {
            showStorageButton();
            if (storageButton.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}
