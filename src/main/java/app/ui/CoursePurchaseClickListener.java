package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Buttons of the course purchase page, by action: 0 toggles the demo video full screen, 1 opens
 * the request-demo dialog, 2 verifies the demo OTP, 3 sends the demo request, 4 pays through Play
 * billing, 5 applies the typed coupon.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final CoursePurchaseFragment fragment;
    public final int action;

    public CoursePurchaseClickListener(CoursePurchaseFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        CoursePurchaseFragment f = fragment;
        switch (action) {
            case 0:
                toggleFullscreen(f);
                return;
            case 1:
                f.showRequestDemoDialog();
                return;
            case 2:
                f.courseViewModel15.requestDemoVerification(f.listener, f.course.getId(), ((OtpTextView) f.otpBinding.otpView).getOTP());
                return;
            case 3: {
                EditText phone = (EditText) f.requestDemoBinding.phoneInput;
                String number = phone.getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(f.activity, f.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_SHORT).show();
                } else if (number.length() != 10) {
                    Toast.makeText(f.activity, f.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_SHORT).show();
                } else {
                    f.requestDemoDialog.dismiss();
                    f.courseViewModel15.requestDemo(f.listener, f.course.getId(), number);
                }
                return;
            }
            case 4:
                f.paymentHelper.startPurchase();
                f.checkoutSheet.dismiss();
                return;
            default: {
                String code = f.checkoutBinding.couponText.getText().toString().trim();
                if (code.isEmpty()) {
                    Toast.makeText(f.activity, f.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    f.paymentViewModel4.discount(f.listener,
                            new DiscountRequestModel(code, "", String.valueOf(PurchaseType.Course.getKey()), f.course.getId()));
                }
            }
        }
    }

    /** pendingFlag is true while the demo video fills the screen; each click switches it. */
    private static void toggleFullscreen(CoursePurchaseFragment f) {
        AppCompatActivity activity = (AppCompatActivity) f.requireActivity();
        ViewGroup.LayoutParams params = f.binding.playerLayout.getLayoutParams();
        if (f.pendingFlag) {
            f.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter));
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().show();
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            params.height = f.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
            f.pendingFlag = false;
        } else {
            f.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_exit));
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().hide();
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            f.pendingFlag = true;
        }
        f.binding.playerLayout.setLayoutParams(params);
    }
}
