/*
 * Runs one of six click actions on a course detail screen, chosen by the integer fixed at
 * construction. The actions are: toggling the video player between fullscreen landscape and inline
 * portrait, opening the demo request dialog, sending the typed OTP for demo verification, checking
 * a phone number before requesting a demo, closing the checkout sheet, and applying a coupon. The
 * listener keeps no state of its own. Each branch reads and changes fields of the host fragment
 * and hands server calls to the host's view models with the host's listener as callback, so the
 * host's bindings and dialogs must exist before the matching click arrives.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import app.listeners.CheckoutActivity;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActionClickListener6 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and every other value, negative
     * ones included, falls to the coupon branch.
     */
    public final int actionId;
    public final CourseDetailFragment4 host;

    public ActionClickListener6(CourseDetailFragment4 host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {

            case 0: {
                CourseDetailFragment4 fragment = host;
                // pendingFlag is true while the player is fullscreen; each branch flips it at its
                // end, so the next tap takes the other branch.
                if (fragment.pendingFlag) {
                    fragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.exo_controls_fullscreen_enter));


                    // The host activity is cast to CheckoutActivity, so a host attached to another
                    // activity type throws ClassCastException here; the action bar is only touched
                    // when one exists.
                    if (((CheckoutActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CheckoutActivity) fragment.getActivity()).getSupportActionBar().show();
                    }

                    // Clearing the flags to 0 brings back the status and navigation bars that the
                    // fullscreen branch hid.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    // UNSPECIFIED hands orientation back to the system instead of leaving it
                    // locked to landscape.
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                    fragment.binding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The player and its container get the same fixed portrait height, so the
                    // container does not stay at full height around a smaller player.
                    params.height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    fragment.binding.playerView.setLayoutParams(params);

                    fragment.binding.playerLayout.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    // requestLayout is needed because the container's params object is changed in
                    // place rather than passed back through setLayoutParams.
                    fragment.binding.playerLayout.requestLayout();
                    fragment.pendingFlag = false;

                } else {
                    fragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), 2131231051));


                    if (((CheckoutActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CheckoutActivity) fragment.getActivity()).getSupportActionBar().hide();
                    }

                    // Sticky immersive mode with fullscreen and hidden navigation hides both
                    // system bars; a swipe shows them only briefly.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // Follows the sensor between both landscape orientations while fullscreen.
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                    fragment.binding.playerView.setResizeMode(2);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Player and container both go to MATCH_PARENT so the video fills the screen.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    fragment.binding.playerView.setLayoutParams(params);

                    fragment.binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    fragment.binding.playerLayout.requestLayout();
                    fragment.pendingFlag = true;
                }
                return;
            }
            case 1: {
                CourseDetailFragment4 fragment = host;
                int defaultValue = CourseDetailFragment4.DEFAULT_VALUE;
                fragment.showRequestDemoDialog();
                return;
            }
            case 2: {
                CourseDetailFragment4 fragment = host;
                // Sends the course id and the code typed into the OTP view; the result comes back
                // through the host's listener, not here.
                fragment.courseViewModel15.requestDemoVerification(fragment.listener, fragment.course.getId(),
                        ((OtpTextView) fragment.otpBinding.otpView).getOTP());
                return;
            }
            case 3: {
                CourseDetailFragment4 fragment = host;
                // An empty field gets a toast asking for the number, and a trimmed length of
                // exactly 10 sends the request. Any other length, such as 9 or 11, gets the
                // 10-digit toast and the dialog stays open.
                if (app.util2.SharedHelpers.isEmpty((EditText) fragment.requestDemoBinding.phoneInput)) {
                    app.util2.SharedHelpers.showToast(fragment.activity, R.string.please_enter_your_phone_number_to_continue, fragment.activity, 1);
                } else if (app.util2.SharedHelpers.trimmedLength((EditText) fragment.requestDemoBinding.phoneInput) == 10) {
                    // The dialog closes before the request is sent, whatever its outcome; the
                    // number sent is the field's raw text, not the trimmed one.
                    fragment.requestDemoDialog.dismiss();
                    fragment.courseViewModel15.requestDemo(fragment.listener, fragment.course.getId(),
                            ((EditText) fragment.requestDemoBinding.phoneInput).getText().toString());
                } else {
                    app.util2.SharedHelpers.showToast(fragment.activity, R.string.please_enter_10_digit_number, fragment.activity, 1);
                }
                return;
            }
            case 4: {
                CourseDetailFragment4 fragment = host;
                fragment.paymentHelper.reset();
                fragment.checkoutSheet.dismiss();
                return;
            }
            default: {
                CourseDetailFragment4 fragment = host;
                // An empty coupon field only shows a short toast (duration 0 is
                // Toast.LENGTH_SHORT) and sends nothing.
                if (app.util2.SharedHelpers.isEmpty(fragment.checkoutBinding.couponText)) {
                    Toast.makeText(fragment.activity, fragment.getActivity().getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    // The request carries the typed coupon, an empty second value, the course
                    // purchase type key as text and the course id; the outcome reaches the host's
                    // listener.
                    fragment.paymentViewModel4.discount(fragment.listener,
                            new DiscountRequestModel(fragment.checkoutBinding.couponText.getText().toString(), "",
                                    String.valueOf(PurchaseType.Course.getKey()), fragment.course.getId()));
                }
                return;
            }
        }
    }
}
