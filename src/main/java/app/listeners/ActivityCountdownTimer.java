/*
 * Drives a countdown on TimerActivity, ticking once per second. Each tick writes the remaining
 * time as minutes and seconds into a text view and sets a circular progress bar to the remaining
 * whole seconds. When the timer ends it sets the activity's timerFinished flag and then only
 * checks that the activity's firebaseViewModel and firebaseNode are set, throwing if either is
 * missing.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.CourseUpsellDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActivityCountdownTimer extends CountDownTimer {
    public final TimerActivity activity;

    /**
     * The interval is fixed at 1000 ms, so the display changes once per second. The progress bar's
     * maximum must be set elsewhere to match the total seconds.
     */
    public ActivityCountdownTimer(TimerActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        TimerActivity timerActivity = this.activity;
        // The flag is set before the checks below, so it is true even if one of them throws.
        timerActivity.timerFinished = true;
        if (timerActivity.firebaseViewModel != null) {
            Objects.requireNonNull(timerActivity);
            if (timerActivity.firebaseNode != null) return;
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
        throw null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // binding must be set before the timer starts, or the first tick throws.
        CourseUpsellDialogBinding courseUpsellDialogBinding = this.activity.binding;
        if (courseUpsellDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) courseUpsellDialogBinding.headerView).setText(String.format("%02d:%02d", Long.valueOf((millisUntilFinished / 1000) % 3600 / 60 + (millisUntilFinished / 1000) / 3600 * 60), Long.valueOf((millisUntilFinished / 1000) % 60)));
        ((CircularProgressBar) courseUpsellDialogBinding.finalPriceView).setProgress((float) (millisUntilFinished / 1000));
    }
}
