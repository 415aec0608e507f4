/*
 * Handles a click on a payment option for a Drive-hosted course. It closes the activity's payment
 * dialog and logs the course and any discount held by the payment view model. It then passes the
 * price, converted by PaymentViewModel.getTransactionPrice, to CourseViewModel.callPaymentApi with
 * the item position, course id and payment type. Every value comes from fields captured at
 * construction, so the listener works against the dialog and view models of the activity it was
 * built with.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.logging.Logger2;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int position;
    public final int paymentType;
    public final String courseId;
    public final GoogleDriveCourseModel course;
    public final Activity context;

    public CoursePaymentClickListener(GoogleDriveCourseActivity activity, int position, String courseId, GoogleDriveCourseModel course, Activity context) {
        this.activity = activity;
        this.position = position;
        // The payment type is set here rather than taken from the caller, and it is forwarded
        // unchanged to callPaymentApi.
        this.paymentType = 6;
        this.courseId = courseId;
        this.course = course;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        GoogleDriveCourseActivity driveActivity = this.activity;
        int itemPosition = position;
        int type = paymentType;
        String id = courseId;
        GoogleDriveCourseModel model = course;
        Activity callerActivity = context;
        driveActivity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = driveActivity.courseViewModel;
        GoogleDriveCourseActivity paymentActivity = driveActivity;
        PaymentViewModel paymentViewModel = driveActivity.paymentViewModel;
        Logger2.debug(app.util2.SharedHelpers.builderOf("getCourseAmount :").append(model.toString()).toString());
        String price;
        // Both branches read the price from the model; the discount only changes what is logged.
        if (driveActivity.paymentViewModel.getDiscount() == null) {
            Logger2.debug("getCourseAmount : ok");
            price = model.getPrice();
        } else {
            Logger2.debug(app.util2.SharedHelpers.builderOf("getCourseAmount :").append(driveActivity.paymentViewModel.getDiscount().toString()).toString());
            price = model.getPrice();
        }
        // The raw model price is converted to a transaction price at call time, after the dialog
        // has already been dismissed.
        courseViewModel.callPaymentApi(paymentActivity, itemPosition, type, id, paymentViewModel.getTransactionPrice(price), callerActivity, 0, 0, 0);
    }
}
