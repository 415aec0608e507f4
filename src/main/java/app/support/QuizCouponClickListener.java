/*
 * Click handler for the coupon submit button of a quiz test series payment dialog. On click, it
 * either warns that the coupon field is empty or asks PaymentViewModel for a discount on the typed
 * code, passing the DiscountView as the listener.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import kotlin.jvm.internal.Intrinsics;

public final class QuizCouponClickListener implements View.OnClickListener {
    public final PaymentDialogBinding binding;
    public final DiscountView discountListener;
    public final PaymentViewModel paymentViewModel;
    public final QuizTestSeriesDataModel testSeries;
    public final TestSeriesPaymentSheet owner;

    public QuizCouponClickListener(PaymentDialogBinding paymentDialogBinding, TestSeriesPaymentSheet testSeriesPaymentSheet, PaymentViewModel paymentViewModel, DiscountView discountView, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.binding = paymentDialogBinding;
        this.owner = testSeriesPaymentSheet;
        this.paymentViewModel = paymentViewModel;
        this.discountListener = discountView;
        this.testSeries = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentDialogBinding binding = this.binding;
        TestSeriesPaymentSheet owner = this.owner;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        DiscountView discountListener = this.discountListener;
        QuizTestSeriesDataModel testSeries = this.testSeries;
        // The references are checked on every click, so a null passed to the constructor only
        // fails here, not when the listener is built.
        Intrinsics.checkNotNullParameter(binding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
        Intrinsics.checkNotNullParameter(discountListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(testSeries, "$testSeriesModel");
        // Compares trimmedLength with 0, so a field of only spaces counts as empty. It then shows
        // the coupon_alert toast with duration 0, which is Toast.LENGTH_SHORT.
        if (app.util2.SharedHelpers.trimmedLength(binding.couponText) == 0) {
            Context context = owner.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
        } else {
            // The request carries the coupon text exactly as typed, an empty second field, the
            // fixed string "3" and the quiz test series id.
            paymentViewModel.discount(discountListener, new DiscountRequestModel(binding.couponText.getText().toString(), "", "3", testSeries.getId()));
        }
    }
}
