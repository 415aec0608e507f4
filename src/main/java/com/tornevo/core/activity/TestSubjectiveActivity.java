package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.TestSubjectiveFragment;

/**
 * A subjective test: the paper, the upload of the answer script and the result
 * (TestSubjectiveFragment and the pages it opens).
 */
public class TestSubjectiveActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new TestSubjectiveFragment(), null);
    }

    /**
     * Checks the device before an answer script is submitted: true (and a message) when developer
     * options are on, in which case the submission is held back.
     */
    public final boolean getAppDoctor(Context context) {
        boolean developerMode = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        if (developerMode) {
            Toast.makeText(context, "Turn off developer options to submit the test", Toast.LENGTH_LONG).show();
        }
        return developerMode;
    }

    /** Shows a short message from a string resource. */
    public final void toast(int resId) {
        Toast.makeText(this, getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }
}
