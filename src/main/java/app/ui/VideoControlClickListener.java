/*
 * Dispatches clicks on a course detail screen by an action code fixed at construction, acting on
 * the fragment's player, shared preferences and payment dialog. Action 0 toggles mute based on the
 * stored VIDEO_MUTE flag. Action 1 resumes playback and records IS_VIDEO_PAUSED as false. Action 2
 * applies the coupon typed in the payment dialog. Any other value closes the payment dialog and
 * starts an installment payment for the course. The payment branches need paymentsBinding and the
 * course to be set on the fragment already.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import app.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment fragment;

    public VideoControlClickListener(CourseDetailFragment courseDetailFragment, int i) {
        this.action = i;
        this.fragment = courseDetailFragment;
    }

    public final void onClick(View view) {
        int action = this.action;
        CourseDetailFragment courseDetailFragment = this.fragment;
        switch (action) {
            case 0:
                int muteFlag = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                // The stored flag decides the new state: a stored true unmutes, and the default
                // false mutes.
                if (courseDetailFragment.sharedPrefs.getBoolean("VIDEO_MUTE", false)) {
                    courseDetailFragment.setMute(false);
                    return;
                } else {
                    courseDetailFragment.setMute(true);
                    return;
                }
            case 1:
                int resumeFlag = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                com.google.android.exoplayer2.ExoPlayer player = courseDetailFragment.exoPlayer;
                // A missing player is skipped, but the paused flag is still cleared.
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // apply() writes the preference asynchronously, without blocking the click.
                courseDetailFragment.sharedPrefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
            case 2:
                int couponFlag = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                PaymentDialogBinding paymentDialogBinding = courseDetailFragment.paymentsBinding;
                if (paymentDialogBinding != null) {
                    // A coupon whose trimmed length is 0 only shows a toast, and no discount
                    // request is sent.
                    if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0) {
                        Toast.makeText(courseDetailFragment.context, courseDetailFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    } else {
                        // The request carries the coupon text, an empty second field, the course
                        // purchase-type key as a string and the course id. The fragment's
                        // videoCourseDetailFragment receives the result.
                        courseDetailFragment.paymentViewModel.discount(courseDetailFragment.videoCourseDetailFragment, new DiscountRequestModel(courseDetailFragment.paymentsBinding.couponText.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), courseDetailFragment.course.getId()));
                        return;
                    }
                } else {
                    // A null binding is reported as an uninitialized paymentsBinding error rather
                    // than a plain NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                int installmentFlag = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                // The dialog is dismissed before the payment starts.
                courseDetailFragment.paymentsDialog.dismiss();
                // The installment amount and course id are parsed from strings, so a non-numeric
                // value throws NumberFormatException before the payment call is made.
                courseDetailFragment.bharatXViewModel.initiatePayment(courseDetailFragment, Long.parseLong(courseDetailFragment.course.getInstallmentAmount()), PurchaseType.Course.getKey(), Integer.parseInt(courseDetailFragment.course.getId()), courseDetailFragment.paymentsBinding.couponText.getText().toString());
                return;
        }
    }
}
