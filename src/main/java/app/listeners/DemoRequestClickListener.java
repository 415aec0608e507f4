/*
 * One click listener serves several buttons of the course-slider activity, and the action code
 * fixed at construction picks the behaviour: 0 submits the entered OTP for demo verification, 1
 * builds and shows the demo-request dialog, 2 dismisses that dialog, and any other code applies a
 * coupon. Case 1 stores the dialog and its views on the activity. It wires the dialog's cancel
 * button back to this class with code 2 and its submit button to FitAppSliderClickListener with
 * code 2, so those codes only work once the dialog has been built.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Holds no state of its own; every branch reads or writes fields of the activity passed in.
 */
public final class DemoRequestClickListener implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    public DemoRequestClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int action) {
        this.action = action;
        this.activity = fitAppSliderCourseActivity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                // Passes the activity's demo listener so the view model can report back to it; the
                // OTP is read from the OTP view at click time, not when the listener is created.
                fitAppSliderCourseActivity.demoViewModel.requestDemoVerification(fitAppSliderCourseActivity.demoListener, this.activity.courseModel.getId(), this.activity.otpView.getOTP());
                return;
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                // With no course id there is nothing to request a demo for, so a short toast is
                // shown and no dialog is built.
                if (fitAppSliderCourseActivity2.courseModel.getId() == null) {
                    Toast.makeText(this.activity, fitAppSliderCourseActivity2.getString(R.string.error_request_demo), 0).show();
                    return;
                }
                this.activity.requestDemoDialog = new Dialog(this.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE and colour 0 is fully transparent, so only
                // the layout's own background shows; the window feature has to be requested before
                // setContentView.
                this.activity.requestDemoDialog.requestWindowFeature(1);
                this.activity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.activity.requestDemoDialog.setContentView((int) R.layout.dialog_request_demo);
                this.activity.phoneNumberInput = (EditText) this.activity.requestDemoDialog.findViewById(R.id.number);
                this.activity.submitRequestButton = (Button) this.activity.requestDemoDialog.findViewById(R.id.submit_request);
                this.activity.cancelRequestButton = (Button) this.activity.requestDemoDialog.findViewById(R.id.cancel_request);
                this.activity.requestDemoDialog.show();
                // The views looked up above already exist once setContentView has run, so
                // attaching their listeners after show() is fine.
                this.activity.cancelRequestButton.setOnClickListener(new DemoRequestClickListener(this.activity, 2));
                this.activity.submitRequestButton.setOnClickListener(new FitAppSliderClickListener(this.activity, 2));
                return;
            case 2:
                this.activity.requestDemoDialog.dismiss();
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity3 = this.activity;
                // An empty coupon field gets a toast and no network call; otherwise the discount
                // request carries the coupon text, an empty string, "1" and the course id.
                if (app.util2.SharedHelpers.isEmpty(fitAppSliderCourseActivity3.paymentsBinding.couponText)) {
                    Toast.makeText(this.activity.hostActivity, this.activity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    this.activity.discountViewModel.discount(this.activity.hostActivity, new DiscountRequestModel(this.activity.paymentsBinding.couponText.getText().toString(), "", "1", this.activity.courseModel.getId()));
                    return;
                }
        }
    }
}
