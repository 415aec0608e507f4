package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;

import app.listeners.RateAppDialogListener;

/**
 * Shows a blocking message (extras "title", "message", "type"). Type 1 asks the user to update
 * the app and its button opens the store page; any other type only closes the screen.
 */
public class CheckActivity extends AppCompatActivity {
    public static int $r8$clinit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        int type = getIntent().getIntExtra("type", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (type == 1) {
            builder.setPositiveButton(R.string.update, new RateAppDialogListener(this, 1));
            builder.setNegativeButton(android.R.string.cancel, new RateAppDialogListener(this, 0));
        } else {
            builder.setPositiveButton(android.R.string.ok, new RateAppDialogListener(this, 0));
        }
        builder.show();
    }
}
