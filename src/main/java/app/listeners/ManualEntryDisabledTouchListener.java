/*
 * Consumes touches on the OTP field unless the remote config allows manual entry, which blocks
 * typing there. Without any config loaded, touches pass through.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ManualEntryDisabledTouchListener implements View.OnTouchListener {
    public static final ManualEntryDisabledTouchListener INSTANCE = new ManualEntryDisabledTouchListener();

    @Override
    public final boolean onTouch(View touchedView, MotionEvent touchEvent) {
        int i = OTPAuthenticationActivity.$r8$clinit;
        boolean consumed = false;
        if (AppConfig.hasConfig()) {
            // Only the exact string "1" allows manual entry; for example "0" or a null value makes
            // consumed true, so the touch is swallowed.
            consumed = !Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOTP_MANUAL_ENTRY_ENABLED());
        }
        return consumed;
    }
}
