package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CounsellingDialogClickListener;

/**
 * Opens a counselling session page (extra "url") in a web view. Leaving asks for confirmation
 * first; the confirm button (CounsellingDialogClickListener type 0) closes the screen.
 */
public class CounsellingWebViewActivity extends AppCompatActivity {
    public static int staticFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.showWebPage(this, getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.exit_confirmation))
                .setMessage(getResources().getString(R.string.exit_confirmation_message))
                .setPositiveButton(android.R.string.ok, new CounsellingDialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
