/*
 * Handles the checkout tap on the cart screen by building a CustomOrderModel from the activity's
 * cartItem and starting payment. With custom payment enabled, the order and price details go to
 * customPaymentViewModel and PaymentFormActivity opens. Otherwise a bottom-sheet payment dialog is
 * built, stored in the activity's paymentsBinding and paymentDialog fields, configured and shown.
 * The razorpay, bharatx and submit-coupon listeners all receive the same order model. Any featured
 * discount selected earlier is sent to paymentViewModel.discount while the sheet is set up.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.util2.AppUtils;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The action value picks the behaviour: 0 runs the checkout flow below. This class also creates an
 * instance with action 1 for the Play Billing row, and that instance takes the default branch.
 */
public final class CartCheckoutClickListener
implements View.OnClickListener {
    public final int action;
    public final NewCartActivity activity;

    public CartCheckoutClickListener(NewCartActivity newCartActivity, int action) {
        this.action = action;
        this.activity = newCartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                NewCartActivity newCartActivity = this.activity;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            case 0: 
        }
        NewCartActivity newCartActivity = this.activity;
        Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
        if (AppConfig.isCustomPaymentEnabled()) {
            // cartItem.getId() must be a decimal integer string such as "42", because
            // Integer.parseInt throws NumberFormatException on anything else before any UI
            // changes. The study-material and book selections are passed as the strings "true" or
            // "false".
            this.activity.customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(this.activity.cartItem.getId()), "0", this.activity.cartItem.getItemType().getKey(), this.activity.cartItem.getDiscountPrice(), String.valueOf(this.activity.cartItem.isStudyMaterialSelected()), String.valueOf(this.activity.cartItem.isBookSelected()), this.activity.cartItem.getTitle()));
            this.activity.customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(this.activity.cartItem.getPriceKicker(), this.activity.cartItem.getPriceWithoutGst(), this.activity.cartItem.getImage()));
            Intent intent = new Intent(this.activity, PaymentFormActivity.class);
            this.activity.startActivity(intent);
            // Returning here means none of the bottom-sheet state below is created on the
            // custom-payment path.
            return;
        }
        // The order model is built again for the sheet path, with the same fields as the
        // custom-payment branch.
        CustomOrderModel customOrderModel = new CustomOrderModel(Integer.parseInt(this.activity.cartItem.getId()), "0", this.activity.cartItem.getItemType().getKey(), this.activity.cartItem.getDiscountPrice(), String.valueOf(this.activity.cartItem.isStudyMaterialSelected()), String.valueOf(this.activity.cartItem.isBookSelected()), this.activity.cartItem.getTitle());
        // Any discount left from an earlier sheet is cleared before the selected discount is
        // requested again further down.
        this.activity.paymentViewModel.resetDiscountModel();
        // A new binding and dialog are created on every tap and replace the activity's previous
        // ones, so an older sheet can no longer be reached through these fields.
        this.activity.paymentsBinding = PaymentDialogBinding.inflate(this.activity.getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = this.activity.paymentDialog = new BottomSheetDialog(this.activity);
        PaymentDialogBinding paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        bottomSheetDialog.setContentView(paymentDialogBinding.root);
        BottomSheetDialog paymentDialog = this.activity.paymentDialog;
        if (paymentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
        }
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        // The bharatx row is visible only when the price text contains "EMI - ". The match is
        // case-sensitive because ignoreCase is false.
        paymentDialogBinding.bharatxLayout.setVisibility(StringsKt.contains(customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        // This visibility is provisional: the isOnlinePayDisabled check further down sets the
        // final state of the razorpay row.
        paymentDialogBinding.razorpayLayout.setVisibility(0);
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        String priceKicker = this.activity.cartItem.getPriceKicker();
        String priceWithoutGst = this.activity.cartItem.getPriceWithoutGst();
        String image = this.activity.cartItem.getImage();
        // The price goes through Double.parseDouble, so it must be numeric text such as "499.0".
        // Any other text throws NumberFormatException, and the dialog is never shown.
        AppUtils.bindPaymentDetails(paymentDialogBinding, new PaymentDetailsModel(priceKicker, priceWithoutGst, image), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice()));
        // A discount chosen earlier becomes a request. For coupon "SAVE10", item type 3 and id 42,
        // the request model is ("SAVE10", "", "3", "42").
        boolean hasSelectedDiscount = this.activity.discountViewModel.getSelectedDiscountModel() != null;
        if (hasSelectedDiscount) {
            FeaturedDiscountDataModel selectedDiscountModel = this.activity.discountViewModel.getSelectedDiscountModel();
            DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
            PaymentViewModel paymentViewModel = this.activity.paymentViewModel;
            NewCartActivity newCartActivity2 = this.activity;
            String couponCode = discountModel.getCouponCode();
            String itemType = String.valueOf(customOrderModel.getItemType());
            String itemId = String.valueOf(customOrderModel.getItemId());
            DiscountRequestModel discountRequestModel = new DiscountRequestModel(couponCode, "", itemType, itemId);
            paymentViewModel.discount(newCartActivity2, discountRequestModel);
        }
        Dialog dialog = this.activity.paymentDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
        }
        dialog.setOnDismissListener(new DialogDismissListener3(this.activity, 2));
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        // This row's listener gets the same customOrderModel instance that the bharatx and
        // submit-coupon listeners get, so all three act on the order built here.
        paymentDialogBinding.razorpayLayout.setOnClickListener(new ActionClickListener3(this.activity, customOrderModel, 6));
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        // Play Billing shows only when isGooglePlayBilling() is true. The next step hides razorpay
        // whenever online pay is disabled, which overrides the earlier setVisibility(0).
        paymentDialogBinding.playBilling.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        paymentDialogBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        paymentDialogBinding.playBilling.setOnClickListener(new CartCheckoutClickListener(this.activity, 1));
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        paymentDialogBinding.bharatxLayout.setOnClickListener(new app.adapter.ListRowClickListener(this.activity, customOrderModel, 8));
        // With discounts enabled, the coupon area is reset: the message and text are blank, the
        // message row is hidden and the apply button is shown. Otherwise only the apply button is
        // hidden, although its listener is still attached below.
        boolean discountEnabled = this.activity.paymentViewModel.isDiscountEnabled();
        if (discountEnabled) {
            paymentDialogBinding = this.activity.paymentsBinding;
            if (paymentDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            paymentDialogBinding.couponMessage.setText("");
            paymentDialogBinding = this.activity.paymentsBinding;
            if (paymentDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            paymentDialogBinding.couponText.setText("");
            paymentDialogBinding = this.activity.paymentsBinding;
            if (paymentDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            paymentDialogBinding.couponMessageLayout.setVisibility(8);
            paymentDialogBinding = this.activity.paymentsBinding;
            if (paymentDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            paymentDialogBinding.applyCoupon.setVisibility(0);
        } else {
            paymentDialogBinding = this.activity.paymentsBinding;
            if (paymentDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            paymentDialogBinding.applyCoupon.setVisibility(8);
        }
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        paymentDialogBinding.applyCoupon.setOnClickListener(new SheetButtonClickListener(this.activity, 15));
        paymentDialogBinding = this.activity.paymentsBinding;
        if (paymentDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        paymentDialogBinding.submitCoupon.setOnClickListener(new listeners.OptionsMenu(this.activity, customOrderModel, 8));
        dialog = this.activity.paymentDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
        }
        // The dialog is shown only if it is not already on screen, so show() is called at most
        // once per tap.
        if (!dialog.isShowing()) {
            Dialog dialogToShow = this.activity.paymentDialog;
            if (dialogToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            }
            dialogToShow.show();
        }
    }
}
