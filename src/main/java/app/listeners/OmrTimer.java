/*
 * Counts elapsed answering time on the OMR screen. Ticks arrive every second for up to an hour,
 * and each counts only while the activity is running. The total is written as minutes and seconds
 * into the caller's one-element arrays. When the hour ends and goNext is false, the current
 * question is saved and the test moves on.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OmrTimer extends CountDownTimer {
    public final OMRMainActivity activity;
    public final int[] minutes;
    public final int[] seconds;
    public final boolean goNext;

    public OmrTimer(OMRMainActivity omrMainActivity, int[] minutes, int[] seconds, boolean goNext) {
        // 3600000 ms is 60 minutes, ticked every 1000 ms.
        super(3600000, 1000);
        this.activity = omrMainActivity;
        this.minutes = minutes;
        this.seconds = seconds;
        this.goNext = goNext;
    }

    @Override
    public final void onFinish() {
        if (!this.goNext) {
            OMRMainActivity omrMainActivity = this.activity;
            OMRTestViewModel omrTestViewModel = omrMainActivity.omrTestViewModel;
            if (omrTestViewModel != null) {
                omrTestViewModel.saveAndNextQuestion(omrMainActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onTick(long j) {
        OMRMainActivity omrMainActivity = this.activity;
        if (omrMainActivity.isRunning) {
            omrMainActivity.elapsedSeconds++;
            int elapsed = (int) omrMainActivity.elapsedSeconds;
            // 125 elapsed seconds give minutes 2 and seconds 5.
            this.minutes[0] = elapsed / 60;
            this.seconds[0] = elapsed % 60;
        }
    }
}
