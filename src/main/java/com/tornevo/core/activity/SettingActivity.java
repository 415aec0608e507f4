package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import app.callback.ActionClickListener;

import app.listeners.CheckoutActivity;

/**
 * App settings. The developer mode dialog of this screen keeps its screenshot PIN in the app
 * preferences.
 */
public class SettingActivity extends CheckoutActivity {
    public static int CLASS_INIT;

    /**
     * Taps counted on the app version (ActionClickListener kind 28): at 7 the developer mode is
     * fetched and the count starts again at 1.
     */
    public int screenshotStep = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView version = new TextView(this);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        version.setText(getResources().getString(R.string.app_version, versionName));
        version.setOnClickListener(new ActionClickListener(this, 28));
        root.addView(version);
        setContentView(root);
    }
}
