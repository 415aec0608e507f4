package com.tornevo.core.activity;

import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * Dynamic PDF notes, opened from the home tiles. Buying a note shows the payment sheet; its coupon box
 * (couponText) goes with the coupon listener.
 */
public class PDFNotesDynamicActivity extends CheckoutActivity implements DiscountView {
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public EditText couponText;

    /**
     * Shows the payment sheet of a note; price is the amount, or "EMI - amount" when the note is
     * sold in instalments.
     */
    public final void showPurchaseDialog(int itemId, int itemType, String title, String price) {
        double amount = Double.parseDouble(price.replace("EMI - ", "").trim());
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(itemId), itemType, title, amount, 0, 0,
                new PaymentDetailsModel("", null, ""));
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        couponText = sheet.binding.couponText;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
