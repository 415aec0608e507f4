/*
 * Click listener shared by several course purchase screens, with kind picking the screen and the
 * target cast to match. Kinds 0, 2, 4 and the default check a coupon field; when it has text, they
 * send PaymentViewModel.discount a DiscountRequestModel built from the coupon, an empty second
 * field and the course and batch ids. Kind 1 dismisses the payment dialog and calls the course
 * payment API directly. Kinds 3 and 5 dismiss the dialog and start an installment payment through
 * the bharatX view model. An empty coupon only produces a coupon alert toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutActivity target;
    /**
     * Course and batch ids are kept as ints: the discount kinds turn them into strings, while kind
     * 1 passes them unchanged.
     */
    public final int courseId;
    public final int batchId;

    public DiscountClickListener(CheckoutActivity target, int courseId, int batchId, int kind) {
        this.kind = kind;
        this.target = target;
        this.courseId = courseId;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CourseActivity courseActivity = (CourseActivity) target;
                int course = courseId;
                int batch = batchId;
                // An empty coupon field shows the alert and sends no request.
                if (app.util2.SharedHelpers.isEmpty(courseActivity.paymentDialogBinding.couponText)) {
                    Toast.makeText(courseActivity.activity, courseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // Kind 0 uses the activity's own activity field both as the toast context and
                    // as the discount call's context.
                    PaymentViewModel viewModel = courseActivity.paymentViewModel;
                    CourseActivity activity = courseActivity.activity;
                    DiscountRequestModel request = new DiscountRequestModel(courseActivity.paymentDialogBinding.couponText.getText().toString(), "", String.valueOf(course), String.valueOf(batch));
                    viewModel.discount(activity, request);
                }
                break;
            }
            case 1: {
                CourseDetailActivity detailActivity = (CourseDetailActivity) target;
                int course = courseId;
                int batch = batchId;
                detailActivity.paymentDialog.dismiss();
                // Kind 1 never reads the coupon field and goes straight to payment with the course
                // model.
                detailActivity.courseViewModel.callPaymentApi(detailActivity.activity, detailActivity.courseModel, 0, course, batch);
                break;
            }
            case 2: {
                CourseInstallmentActivity installmentActivity = (CourseInstallmentActivity) target;
                int course = courseId;
                int batch = batchId;
                int initMarker = CourseInstallmentActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(installmentActivity, "this$0");
                // Kind 2 tests the trimmed length, so a coupon made only of spaces is rejected
                // here.
                if (app.util2.SharedHelpers.trimmedLength(installmentActivity.paymentDialogBinding.couponText) == 0) {
                    Toast.makeText(installmentActivity, installmentActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel viewModel = installmentActivity.paymentViewModel;
                    DiscountRequestModel request = new DiscountRequestModel(installmentActivity.paymentDialogBinding.couponText.getText().toString(), "", String.valueOf(course), String.valueOf(batch));
                    viewModel.discount(installmentActivity, request);
                }
                break;
            }
            case 3: {
                FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) target;
                int course = courseId;
                int batch = batchId;
                sliderActivity.paymentDialog.dismiss();
                // Payment starts only when the course model has an installment amount; otherwise
                // the dialog simply closes.
                if (!AppUtils.isNullOrEmpty(sliderActivity.courseModel.getInstallmentAmount())) {
                    // The amount must parse as a whole number: "1500" becomes 1500, while
                    // "1500.50" throws NumberFormatException.
                    long cost = Long.parseLong(sliderActivity.courseModel.getInstallmentAmount());
                    // The coupon text is passed as it stands, even when empty, because this kind
                    // does not check it.
                    sliderActivity.bharatXViewModel.initiatePayment(sliderActivity, cost, course, batch, sliderActivity.paymentDialogBinding.couponText.getText().toString());
                }
                break;
            }
            case 4: {
                MyPurchaseActivity purchaseActivity = (MyPurchaseActivity) target;
                int course = courseId;
                int batch = batchId;
                // Kind 4 reads the coupon from paymentBinding rather than from a
                // paymentDialogBinding.
                if (app.util2.SharedHelpers.isEmpty(purchaseActivity.paymentBinding.couponText)) {
                    Toast.makeText(purchaseActivity, purchaseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel viewModel = purchaseActivity.paymentViewModel;
                    DiscountRequestModel request = new DiscountRequestModel(purchaseActivity.paymentBinding.couponText.getText().toString(), "", String.valueOf(course), String.valueOf(batch));
                    viewModel.discount(purchaseActivity, request);
                }
                break;
            }
            case 5: {
                SliderCourseActivity sliderActivity = (SliderCourseActivity) target;
                int course = courseId;
                int batch = batchId;
                sliderActivity.paymentDialog.dismiss();
                // As in kind 3, payment starts only when an installment amount is present; a
                // non-numeric installment amount throws here.
                if (!AppUtils.isNullOrEmpty(sliderActivity.courseModel.getInstallmentAmount())) {
                    long cost = Long.parseLong(sliderActivity.courseModel.getInstallmentAmount());
                    sliderActivity.bharatXViewModel.initiatePayment(sliderActivity, cost, course, batch, sliderActivity.paymentDialogBinding.couponText.getText().toString());
                }
                break;
            }
            default: {
                // The default serves StoreActivity, whose coupon field sits directly on the
                // activity.
                StoreActivity storeActivity = (StoreActivity) target;
                int course = courseId;
                int batch = batchId;
                if (app.util2.SharedHelpers.isEmpty(storeActivity.couponText)) {
                    Toast.makeText(storeActivity.activity, storeActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel viewModel = storeActivity.paymentViewModel;
                    StoreActivity activity = storeActivity.activity;
                    DiscountRequestModel request = new DiscountRequestModel(storeActivity.couponText.getText().toString(), "", String.valueOf(course), String.valueOf(batch));
                    viewModel.discount(activity, request);
                }
                break;
            }
        }
    }
}
