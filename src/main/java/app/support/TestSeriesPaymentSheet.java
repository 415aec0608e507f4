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

/**
 * Builds and shows the payment bottom sheet for a test series.
 */
public final class TestSeriesPaymentSheet {
    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    public final SessionManager loginManager;

    public TestSeriesPaymentSheet(Context context, PlayBillingHelper playBillingHelper, SessionManager loginManager) {
        f5.d_2.h(context, "context");
        f5.d_2.h(playBillingHelper, "playBillingHelper");
        f5.d_2.h(loginManager, "loginManager");
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        this.loginManager = loginManager;
    }

    public final void showPaymentSheet(PaymentDialogBinding paymentDialogBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel, DiscountView discountView, VideoInfoView videoInfoView, BharatXViewModel bharatXViewModel, BharatXView bharatXView) {
        f5.d_2.h(testSeriesModel, "testSeriesModel");
        f5.d_2.h(paymentViewModel, "paymentViewModel");
        f5.d_2.h(discountView, "paymentDiscountListener");
        f5.d_2.h(bharatXViewModel, "bharatXViewModel");
        f5.d_2.h(bharatXView, "bharatXPaymentListener");
        Context context2 = this.context;
        String title = testSeriesModel.getTitle();
        f5.d_2.g(title, "getTitle(...)");
        String id = testSeriesModel.getId();
        f5.d_2.g(id, "getId(...)");
        String logo = testSeriesModel.getLogo();
        f5.d_2.g(logo, "getLogo(...)");
        PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(title, id, logo, testSeriesModel.getOfferPrice(), testSeriesModel.getPrice(), "", PurchaseType.TestSeries);
        // The purchase notification is saved before the sheet opens, whichever option is chosen
        // later.
        AppUtils.saveAndShowPurchaseNotification(context2, purchaseNotificationModel);
        // Clears any discount from an earlier sheet so an old coupon is not carried over.
        paymentViewModel.resetDiscountModel();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context);
        bottomSheetDialog.setContentView(paymentDialogBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        if (paymentViewModel.isDiscountEnabled()) {
            // Coupon fields are cleared each time because the same binding can be shown again.
            paymentDialogBinding.couponMessage.setText("");
            paymentDialogBinding.couponText.setText("");
            paymentDialogBinding.couponMessageLayout.setVisibility(8);
            paymentDialogBinding.applyCoupon.setVisibility(0);
        } else {
            paymentDialogBinding.applyCoupon.setVisibility(8);
        }
        paymentDialogBinding.razorpayLayout.setVisibility(0);
        // Installments are offered only when a real installment amount is set.
        paymentDialogBinding.bharatxLayout.setVisibility(!AppUtils.isNullOrEmpty(testSeriesModel.getInstallmentAmount()) && !f5.d_2.a(testSeriesModel.getInstallmentAmount(), "-1") && !f5.d_2.a(testSeriesModel.getInstallmentAmount(), "0") ? 0 : 8);
        String priceKicker = testSeriesModel.getPriceKicker();
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String logo2 = testSeriesModel.getLogo();
        f5.d_2.g(logo2, "getLogo(...)");
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2);
        String title2 = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        f5.d_2.g(offerPrice, "getOfferPrice(...)");
        // Double.parseDouble throws when the offer price is not numeric.
        AppUtils.bindPaymentDetails(paymentDialogBinding, paymentDetailsModel, title2, Double.parseDouble(offerPrice));
        paymentDialogBinding.applyCoupon.setOnClickListener(new RefreshClickListener(paymentDialogBinding, 15));
        // Coupon submit and BharatX share one listener class; the constructor chosen sets the
        // kind.
        paymentDialogBinding.submitCoupon.setOnClickListener(new TestSeriesPaymentClickListener(paymentDialogBinding, this, paymentViewModel, discountView, testSeriesModel));
        paymentDialogBinding.razorpayLayout.setOnClickListener(new ClickHandler2(bottomSheetDialog, videoInfoView, testSeriesModel, paymentViewModel, 2));
        paymentDialogBinding.playBilling.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
        // This runs after the earlier VISIBLE call on razorpayLayout, so turning off online pay
        // still hides it.
        paymentDialogBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
        paymentDialogBinding.playBilling.setOnClickListener(new ActionClickListener4(this, bottomSheetDialog, 8));
        paymentDialogBinding.bharatxLayout.setOnClickListener(new TestSeriesPaymentClickListener(bottomSheetDialog, bharatXViewModel, bharatXView, testSeriesModel, paymentDialogBinding));
        // show is only called when the dialog is not already showing.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
