/*
 * One click-handler class serving two buttons of the test series payment sheet; the constructor
 * used sets kind. Kind 0 validates the coupon field and sends a discount request through
 * PaymentViewModel. Kind 1 dismisses the bottom sheet and starts an installment payment through
 * the view model passed in. The shared fields have broad types and are cast back in onClick
 * according to kind, so they must come from the matching constructor.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.callback2.BaseView;
import app.callback2.BharatXView;
import app.callback2.DiscountView;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesPaymentClickListener implements View.OnClickListener {
    /**
     * 0 for the coupon handler and 1 for the installment handler; any value other than 0 takes the
     * installment branch.
     */
    public final int kind;
    public final PaymentDialogBinding binding;
    /**
     * Holds a TestSeriesPaymentSheet for kind 0 or a BottomSheetDialog for kind 1.
     */
    public final Object owner;
    public final CustomViewModel viewModel;
    public final BaseView listener;
    public final TestSeriesModel testSeries;

    /**
     * Installment constructor: sets kind 1 and keeps the dialog so onClick can dismiss it before
     * paying.
     */
    public TestSeriesPaymentClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, BharatXView bharatXView, TestSeriesModel testSeriesModel, PaymentDialogBinding paymentDialogBinding) {
        this.kind = 1;
        this.owner = bottomSheetDialog;
        this.viewModel = bharatXViewModel;
        this.listener = bharatXView;
        this.testSeries = testSeriesModel;
        this.binding = paymentDialogBinding;
    }

    /**
     * Coupon constructor: sets kind 0; the sheet supplies the Context for the empty-coupon toast.
     */
    public TestSeriesPaymentClickListener(PaymentDialogBinding paymentDialogBinding, TestSeriesPaymentSheet testSeriesPaymentSheet, PaymentViewModel paymentViewModel, DiscountView discountView, TestSeriesModel testSeriesModel) {
        this.kind = 0;
        this.binding = paymentDialogBinding;
        this.owner = testSeriesPaymentSheet;
        this.viewModel = paymentViewModel;
        this.listener = discountView;
        this.testSeries = testSeriesModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaymentDialogBinding paymentDialogBinding = this.binding;
                TestSeriesPaymentSheet sheet = (TestSeriesPaymentSheet) this.owner;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.viewModel;
                DiscountView discountView = (DiscountView) this.listener;
                TestSeriesModel testSeriesModel = this.testSeries;
                Intrinsics.checkNotNullParameter(paymentDialogBinding, "$paymentsBinding");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                Intrinsics.checkNotNullParameter(discountView, "$paymentDiscountListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                // A field holding only whitespace counts as empty, so the coupon_alert toast shows
                // and no request is sent.
                if (app.util2.SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0) {
                    Context context = sheet.context;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    // The purchase type field is the decimal string of
                    // PurchaseType.TestSeries.getKey(); the coupon text is sent untrimmed.
                    paymentViewModel.discount(discountView,
                            new DiscountRequestModel(paymentDialogBinding.couponText.getText().toString(), "",
                                    String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
                }
                return;
            }
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                BharatXViewModel bharatXViewModel = (BharatXViewModel) this.viewModel;
                BharatXView bharatXView = (BharatXView) this.listener;
                TestSeriesModel testSeriesModel = this.testSeries;
                PaymentDialogBinding paymentDialogBinding = this.binding;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter(bharatXView, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentDialogBinding, "$paymentsBinding");
                // The dialog is dismissed before anything is parsed, so it closes even if a parse
                // below throws.
                bottomSheetDialog.dismiss();
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                // The installment amount must be a whole-number string. "499" parses, while
                // "499.50" or an empty string throws NumberFormatException.
                long parseLong = Long.parseLong(installmentAmount);
                int key = PurchaseType.TestSeries.getKey();
                String id = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The test series id must parse as an int. The coupon text is passed as typed, and
                // is empty if none was entered.
                bharatXViewModel.initiatePayment(bharatXView, parseLong, key, Integer.parseInt(id), paymentDialogBinding.couponText.getText().toString());
                return;
        }
    }
}
