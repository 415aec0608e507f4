/*
 * Counts down the OMR test time in one-second ticks, copying the remaining time onto the activity
 * and into two text views as hh:mm:ss. On finish it marks the timer stopped with zero time left,
 * cancels the activity's timers and runs the secondary timer's onFinish.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.OMRMainActivity;

import java.util.Arrays;
import java.util.Locale;

import app.binding.DialogBinding;
import app.binding.OMRMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OmrCountdownTimer extends CountDownTimer {
    public final OMRMainActivity activity;

    @Override
    public void onFinish() {
        activity.isTimerRunning = false;
        activity.timeLeftMillis = 0;
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = activity.secondaryTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        OmrTimer secondaryTimer = activity.secondaryTimer;
        if (secondaryTimer != null) {
            secondaryTimer.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftMillis = millisUntilFinished;
        activity.isTimerRunning = true;
        // With 3,725,000 ms left, hours is 1, minutes is 62 % 60 = 2 and seconds is 3725 % 60 = 5,
        // shown as "01:02:05". Hours are not wrapped, so 100 hours prints as "100".
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished / 60000) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        OMRMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both views get the same string, and each read of activity.binding throws
        // UninitializedPropertyAccessException if it is still unset.
        binding.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)));
        OMRMainBinding binding2 = activity.binding;
        if (binding2 != null) {
            ((DialogBinding) binding2.headerLayout).captionView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public OmrCountdownTimer(OMRMainActivity activity, long millisInFuture) {
        // The 1000 ms interval gives one onTick per second.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }
}
