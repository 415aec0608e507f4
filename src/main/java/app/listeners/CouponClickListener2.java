/*
 * Routes a coupon or payment button tap on several checkout screens through one listener, where
 * the kind given at construction picks the concrete activity that the stored target is cast to.
 * onClick then works directly on that activity's fields and view models. Kind 0 closes the payment
 * dialog and calls the course payment API at once. Kinds 1 to 3, and every other value, first
 * require a non-empty coupon field and then send a discount request built from the coupon text and
 * the two ids. An empty field only shows a short toast, and nothing is sent.
 */
package app.listeners;

import app.util2.SharedHelpers;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The target must be an instance of the activity its kind expects, or the cast in onClick throws
 * ClassCastException.
 */
public final class CouponClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CheckoutActivity target;
    public final int type;
    public final int typeId;

    /**
     * Argument order differs from field order: the first int is typeId, the second is type, and
     * the last picks the branch.
     */
    public CouponClickListener2(CheckoutActivity checkoutActivity, int i, int i2, int i3) {
        this.kind = i3;
        this.target = checkoutActivity;
        this.typeId = i;
        this.type = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                int i = this.typeId;
                int i2 = this.type;
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                // No coupon check on this path: the fixed 0 goes in the third slot, followed by
                // typeId and type.
                fitAppSliderCourseActivity.courseViewModel.callPaymentApi(fitAppSliderCourseActivity.hostActivity, fitAppSliderCourseActivity.courseModel, 0, i, i2);
                return;
            case 1:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.target;
                int i4 = this.typeId;
                int i5 = this.type;
                // An empty coupon stops here with the coupon_alert toast (0 is
                // Toast.LENGTH_SHORT), and no request is made.
                if (SharedHelpers.isEmpty(googleDriveCourseActivity.couponInput)) {
                    Toast.makeText(googleDriveCourseActivity.context, googleDriveCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    // Both ids travel as decimal strings, for example typeId 12 and type 3 become
                    // "12" and "3"; the second field is always an empty string.
                    googleDriveCourseActivity.paymentViewModel.discount(googleDriveCourseActivity.context, new DiscountRequestModel(googleDriveCourseActivity.couponInput.getText().toString(), "", String.valueOf(i4), String.valueOf(i5)));
                    return;
                }
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                int i7 = this.typeId;
                int i8 = this.type;
                if (SharedHelpers.isEmpty(mainActivity.paymentsBinding.couponText)) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    mainActivity.paymentViewModel.discount(mainActivity, new DiscountRequestModel(mainActivity.paymentsBinding.couponText.getText().toString(), "", String.valueOf(i7), String.valueOf(i8)));
                    return;
                }
            case 3:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.target;
                int i10 = this.typeId;
                int i11 = this.type;
                if (SharedHelpers.isEmpty(offlineCenterCoursesActivity.paymentsBinding.couponText)) {
                    Toast.makeText(offlineCenterCoursesActivity, offlineCenterCoursesActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    offlineCenterCoursesActivity.paymentViewModel.discount(offlineCenterCoursesActivity, new DiscountRequestModel(offlineCenterCoursesActivity.paymentsBinding.couponText.getText().toString(), "", String.valueOf(i10), String.valueOf(i11)));
                    return;
                }
            // Catches every kind other than 0 to 3, negative values included, so any unexpected
            // kind is treated as the PDF category screen.
            default:
                PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.target;
                int i13 = this.typeId;
                int i14 = this.type;
                if (SharedHelpers.isEmpty(pDFDynamicCategoryActivity.couponText)) {
                    Toast.makeText(pDFDynamicCategoryActivity, pDFDynamicCategoryActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    pDFDynamicCategoryActivity.paymentViewModel.discount(pDFDynamicCategoryActivity, new DiscountRequestModel(pDFDynamicCategoryActivity.couponText.getText().toString(), "", String.valueOf(i13), String.valueOf(i14)));
                    return;
                }
        }
    }
}
