package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
 * PDF notes of one category (opened from the category lists). Buying a note shows the payment sheet;
 * an instalment choice (emiDialog) pays with the coupon typed in couponInput.
 */
public class PDFDynamicCategoryActivity extends CheckoutActivity implements DiscountView {
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog emiDialog;
    public PaymentDialogBinding paymentsBinding;
    public EditText couponInput;
    /** The progress shown over the screen while a purchase is being prepared. */
    public ProgressBar loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        addContentView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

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
        couponInput = sheet.binding.couponText;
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
