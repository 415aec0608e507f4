package com.tornevo.core.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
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
        PaymentSheet sheet = PaymentSheet.show(this, this, title, amount, new PaymentDetailsModel("", null, ""), itemType,
                String.valueOf(itemId), v -> {
                    paymentDialog.dismiss();
                    openRazorpayCheckout(this, itemId, itemType, title, amount, 0, 0);
                });
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        couponText = sheet.binding.couponText;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discountModel);
        }
    }

    @Override
    public void showCourseEmpty() {
        Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideCourseProgress() {
        hideLoading();
    }
}
