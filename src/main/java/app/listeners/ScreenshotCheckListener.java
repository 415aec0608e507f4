/*
 * Handles a successful remote config result in two flows, chosen by kind. Kind 0, on the settings
 * screen, builds a PIN dialog from a layout, wires its submit and cancel buttons, and stores the
 * remote enable code and activation time in the activity's preferences. Any other kind, on the
 * splash screen, compares the remote code with the stored SS_PIN. On a mismatch it turns
 * screenshot activation off and restarts the splash screen; on a match it calls
 * Appx.PinCheck.onMatched(). The two flows share the SS_PIN preference key: kind 0 writes it and
 * the splash path reads it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import in.aabhasjindal.otptextview.OtpTextView;

import app.binding.CourseUpsellDialogBinding;
import app.util.CompatUtils;
import app.util2.AppUtils;
import com.google.firebase.remoteconfig.RemoteConfig;
import app.views.ViewFinder;

import java.util.Objects;

public final class ScreenshotCheckListener implements OnSuccessListener {

    /**
     * 0 is the settings PIN dialog; any other value is the splash check.
     */
    public final int kind;
    public final CheckoutActivity activity;
    public final RemoteConfig config;

    public ScreenshotCheckListener(CheckoutActivity activity, RemoteConfig config, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                final SettingActivity settingActivity = (SettingActivity) activity;
                final RemoteConfig remoteConfig = config;
                final Boolean isScreenShotEnable = (Boolean) result;
                int i= SettingActivity.CLASS_INIT;
                Objects.requireNonNull(settingActivity);
                // Both values come from remote config. They are read before the dialog is built,
                // so the submit listener gets the code as it was when the dialog opened.
                final long enableCode= remoteConfig.getLong("screenshot_enable_code");
                long activationTime= remoteConfig.getLong("timer");
                final Dialog dialog = new Dialog(settingActivity);
                View inflate = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
                // missingId is advanced before each lookup, so if any required view is absent, the
                // exception below names the first one that was not found.
                int missingId = R.id.cancel;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.cancel);
                if (imageView != null) {
                    missingId = R.id.developer_pin;
                    OtpTextView otpTextView = (OtpTextView) ViewFinder.findChildViewById(inflate, R.id.developer_pin);
                    if (otpTextView != null) {
                        missingId = R.id.header;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.header);
                        if (relativeLayout != null) {
                            missingId = R.id.submit;
                            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.submit);
                            if (button != null) {
                                final CourseUpsellDialogBinding binding = new CourseUpsellDialogBinding((CardView) inflate, imageView, otpTextView, relativeLayout, button, 4);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setContentView((CardView) inflate);
                                dialog.setCanceledOnTouchOutside(false);
                                // The submit listener receives the expected code, the binding and
                                // the dialog, so it can compare the entered PIN and close the
                                // dialog itself.
                                button.setOnClickListener(new PinSubmitClickListener(settingActivity, binding, enableCode, dialog));
                                imageView.setOnClickListener(new DialogCancelClickListener(dialog, 0));
                                dialog.show();
                                SharedPreferences edit = settingActivity.preferences;
                                // A timer of 0 is stored as 60.
                                if (activationTime == 0) {
                                    activationTime = 60;
                                }
                                edit.edit().putLong("SS_ACTIVATION_TIME", activationTime).apply();
                                // Stores the code the PIN dialog was opened with. The splash check
                                // later compares against this value.
                                settingActivity.preferences.edit().putLong("SS_PIN", enableCode).apply();
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {

                final SplashActivity splashActivity = (SplashActivity) activity;
                final RemoteConfig remoteConfig = config;
                final Boolean isScreenShotEnable = (Boolean) result;
                int i= SplashActivity.CLASS_INIT;
                Objects.requireNonNull(splashActivity);
                // A device that never stored a PIN reads 0, so it matches only when the remote
                // code is also 0.
                if (remoteConfig.getLong( "screenshot_enable_code") != splashActivity.preferences.getLong("SS_PIN", 0)) {
                    Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    AppUtils.getPrefs(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    // Both static flags are set before the restart, so they are already set when
                    // the new splash activity runs.
                    CompatUtils.isEnabled = true;
                    CompatUtils.isCompatEnabled = true;
                    Intent intent = new Intent(splashActivity, SplashActivity.class);
                    // Restarts the splash activity with CLEAR_TOP (67108864) and NEW_TASK
                    // (268435456), then closes the current one.
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    splashActivity.startActivity(intent);
                    splashActivity.closeActivity();
                } else {
                    Appx.PinCheck.onMatched();
                }
            }
        }
    }
}
