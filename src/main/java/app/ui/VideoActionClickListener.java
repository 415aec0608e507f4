/*
 * Carries out four click actions on a course detail screen, chosen by mode. 0 starts the ExoPlayer
 * and hides the clicked view; 1 pauses it and records the pause in shared preferences. 2 shows the
 * coupon layout of the payment dialog, and any other mode starts a purchase and dismisses the
 * payment dialog. Each branch reads the fields of the given CourseDetailFragment at click time.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.binding.PaymentDialogBinding;
import app.support.PlayBillingHelper;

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
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                // Intrinsics.checkNotNull throws NullPointerException if no player has been
                // created, so this mode needs an existing player.
                com.google.android.exoplayer2.ExoPlayer player = courseDetailFragment2.exoPlayer;
                Intrinsics.checkNotNull(player);
                player.setPlayWhenReady(true);
                view.setVisibility(8);
                return;
            case 1:
                courseDetailFragment = this.fragment;
                int i2 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                com.google.android.exoplayer2.ExoPlayer player2 = courseDetailFragment.exoPlayer;
                // Pausing allows for a missing player, but the IS_VIDEO_PAUSED flag is written as
                // true in either case.
                if (player2 != null) {
                    player2.setPlayWhenReady(false);
                }
                courseDetailFragment.sharedPrefs.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
            case 2:
                CourseDetailFragment courseDetailFragment3 = this.fragment;
                int i3 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment3, "this$0");
                PaymentDialogBinding paymentsBinding = courseDetailFragment3.paymentsBinding;
                // An unset paymentsBinding throws UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                if (paymentsBinding != null) {
                    paymentsBinding.couponLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                courseDetailFragment = this.fragment;
                int i4 = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                PlayBillingHelper playBillingHelper = courseDetailFragment.paymentTracker;
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // The purchase starts before the dialog is dismissed, so a null paymentsDialog
                // throws NullPointerException only after startPurchase has already run.
                playBillingHelper.startPurchase();
                androidx.appcompat.app.AppCompatDialog paymentsDialog = courseDetailFragment.paymentsDialog;
                Intrinsics.checkNotNull(paymentsDialog);
                paymentsDialog.dismiss();
                return;
        }
    }
}
