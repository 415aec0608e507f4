package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.listeners.CheckoutActivity;

/**
 * Payment form for the current order kept in the payment view model.
 */
public class PaymentFormActivity extends CheckoutActivity implements CustomOrderView {
    /** The payment sheet of the order (PaymentFormClickListener: kind 0 pays, other kinds open the coupon box). */
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public CustomOrderModel customOrderModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customOrderModel = paymentViewModel.getCurrentOrderModel();
    }
}
