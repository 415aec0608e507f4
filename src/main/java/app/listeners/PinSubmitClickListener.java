package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import app.binding.CourseUpsellDialogBinding;
import app.util.CompatUtils;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Submit button of the developer PIN dialog in the settings. The typed PIN must equal the remote
 * enable code: then screenshots are allowed (ACTIVATE_SCREENSHOT) and the app restarts from the
 * splash screen so the screens open without the secure flag. A wrong PIN only shows a toast.
 */
public final class PinSubmitClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final CourseUpsellDialogBinding binding;
    public final long enableCode;
    public final Dialog dialog;

    public PinSubmitClickListener(SettingActivity activity, CourseUpsellDialogBinding binding, long enableCode, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.enableCode = enableCode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String pin = ((OtpTextView) this.binding.finalPriceView).getOTP();
        if (pin == null || !pin.trim().equals(String.valueOf(this.enableCode))) {
            Toast.makeText(this.activity, "Invalid PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        this.dialog.dismiss();
        this.activity.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
        CompatUtils.isEnabled = false;
        CompatUtils.isCompatEnabled = false;
        Toast.makeText(this.activity.getApplicationContext(), "Screenshot Enabled. Restarting app", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
