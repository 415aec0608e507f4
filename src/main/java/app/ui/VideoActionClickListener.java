package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.binding.PaymentsLayoutBinding;
import app.support.PlayBillingHelper;

/**
 * One listener class serves four course detail buttons, picked by mode.
 */
public final class VideoActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment fragment;

    public VideoActionClickListener(CourseDetailFragment courseDetailFragment, int i) {
        this.mode = i;
        this.fragment = courseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseDetailFragment courseDetailFragment;
        switch (this.mode) {
            case 0:
                CourseDetailFragment courseDetailFragment2 = this.fragment;
                int i = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.h(courseDetailFragment2, "this$0");
                // Mode 0 resumes playback and hides the clicked view; it requires the player to
                // exist.
                com.google.android.exoplayer2.k_2 player = courseDetailFragment2.exoPlayer;
                Intrinsics.c(player);
                player.v0(true);
                view.setVisibility(8);
                return;
            case 1:
                courseDetailFragment = this.fragment;
                int i2 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.h(courseDetailFragment, "this$0");
                com.google.android.exoplayer2.k_2 player2 = courseDetailFragment.exoPlayer;
                // Mode 1 pauses only if a player exists, but always records the paused state in
                // preferences.
                if (player2 != null) {
                    player2.v0(false);
                }
                courseDetailFragment.sharedPrefs.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
            case 2:
                CourseDetailFragment courseDetailFragment3 = this.fragment;
                int i3 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.h(courseDetailFragment3, "this$0");
                PaymentsLayoutBinding paymentsBinding = courseDetailFragment3.paymentsBinding;
                // The payments binding must already be set; otherwise this throws as an
                // uninitialized property.
                if (paymentsBinding != null) {
                    paymentsBinding.couponLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.p("paymentsBinding");
                    throw null;
                }
            default:
                courseDetailFragment = this.fragment;
                int i4 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.h(courseDetailFragment, "this$0");
                PlayBillingHelper playBillingHelper = courseDetailFragment.playBillingHelper;
                if (playBillingHelper == null) {
                    Intrinsics.p("playBillingHelper");
                    throw null;
                }
                // The purchase is started before the payments dialog is dismissed, and the dialog
                // must exist.
                playBillingHelper.startPurchase();
                f.n_2 paymentsDialog = courseDetailFragment.paymentsDialog;
                Intrinsics.c(paymentsDialog);
                paymentsDialog.dismiss();
                return;
        }
    }
}
