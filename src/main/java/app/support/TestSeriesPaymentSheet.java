/*
 * Opens the payment bottom sheet for one test series. showPaymentSheet records a purchase
 * notification and resets the discount state. It then builds a new BottomSheetDialog around the
 * binding's root view and sets which payment options and coupon controls are visible. Finally it
 * binds the price details and attaches a click listener to each control before showing the dialog.
 * The coupon submit and installment buttons each get a TestSeriesPaymentClickListener of a
 * different kind. The sheet passes itself to the coupon listener, which uses its Context.
 */
package app.support;

import android.content.Context;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.adapter.ClickHandler2;
import app.binding.PaymentDialogBinding;
import app.callback2.BharatXView;
import app.callback2.DiscountView;
import app.callback2.VideoInfoView;
import app.ui.ActionClickListener4;
import app.ui.RefreshClickListener;
import app.util2.AppUtils;
import app.util2.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesPaymentSheet {
    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    public final SessionManager loginManager;

    public TestSeriesPaymentSheet(Context context, PlayBillingHelper playBillingHelper, SessionManager loginManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playBillingHelper, "playBillingHelper");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        this.loginManager = loginManager;
    }

    /**
     * The title, id, logo and offer price must be non-null or the checks below throw.
     * paymentDialogBinding is not checked, and a null binding fails when its root is read.
     */
    public final void showPaymentSheet(PaymentDialogBinding paymentDialogBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel, DiscountView discountView, VideoInfoView videoInfoView, BharatXViewModel bharatXViewModel, BharatXView bharatXView) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        Intrinsics.checkNotNullParameter(discountView, "paymentDiscountListener");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        Intrinsics.checkNotNullParameter(bharatXView, "bharatXPaymentListener");
        Context context2 = this.context;
        String title = testSeriesModel.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String logo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
        PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(title, id, logo, testSeriesModel.getOfferPrice(), testSeriesModel.getPrice(), "", PurchaseType.TestSeries);
        // Runs every time the sheet opens, before any payment option is chosen.
        AppUtils.saveAndShowPurchaseNotification(context2, purchaseNotificationModel);
        paymentViewModel.resetDiscountModel();
        // A new dialog is created on each call, with the binding's root view as its content.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context);
        bottomSheetDialog.setContentView(paymentDialogBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // With discounts enabled, the coupon text and message are cleared, the message layout is
        // hidden (8 is View.GONE) and the apply button is shown (0 is View.VISIBLE). Otherwise the
        // apply button is hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentDialogBinding.couponMessage.setText("");
            paymentDialogBinding.couponText.setText("");
            paymentDialogBinding.couponMessageLayout.setVisibility(8);
            paymentDialogBinding.applyCoupon.setVisibility(0);
        } else {
            paymentDialogBinding.applyCoupon.setVisibility(8);
        }
        // The isOnlinePayDisabled check further down overrides this and decides the final
        // visibility.
        paymentDialogBinding.razorpayLayout.setVisibility(0);
        // Installments are offered only when a real installment amount is set.
        paymentDialogBinding.bharatxLayout.setVisibility(!AppUtils.isNullOrEmpty(testSeriesModel.getInstallmentAmount()) && !Intrinsics.areEqual(testSeriesModel.getInstallmentAmount(), "-1") && !Intrinsics.areEqual(testSeriesModel.getInstallmentAmount(), "0") ? 0 : 8);
        String priceKicker = testSeriesModel.getPriceKicker();
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String logo2 = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo2, "getLogo(...)");
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2);
        String title2 = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
        // offerPrice must parse as a double. "1499" and "1499.00" both work, while a blank or
        // non-numeric value throws NumberFormatException, and the dialog is then never shown.
        AppUtils.bindPaymentDetails(paymentDialogBinding, paymentDetailsModel, title2, Double.parseDouble(offerPrice));
        paymentDialogBinding.applyCoupon.setOnClickListener(new RefreshClickListener(paymentDialogBinding, 15));
        // Kind 0 handler: checks the coupon text and requests a discount with discountView as the
        // listener.
        paymentDialogBinding.submitCoupon.setOnClickListener(new TestSeriesPaymentClickListener(paymentDialogBinding, this, paymentViewModel, discountView, testSeriesModel));
        paymentDialogBinding.razorpayLayout.setOnClickListener(new ClickHandler2(bottomSheetDialog, videoInfoView, testSeriesModel, paymentViewModel, 2));
        // Play billing visibility depends only on AppUtils.isGooglePlayBilling(), independent of
        // the other options.
        paymentDialogBinding.playBilling.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
        paymentDialogBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
        paymentDialogBinding.playBilling.setOnClickListener(new ActionClickListener4(this, bottomSheetDialog, 8));
        // Kind 1 handler: receives the dialog to dismiss and the binding to read the coupon from.
        // An amount of "499" shows this button under the rule above, and the handler then parses
        // it as 499.
        paymentDialogBinding.bharatxLayout.setOnClickListener(new TestSeriesPaymentClickListener(bottomSheetDialog, bharatXViewModel, bharatXView, testSeriesModel, paymentDialogBinding));
        // The dialog was created in this call, so it is not yet showing and show() runs.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
