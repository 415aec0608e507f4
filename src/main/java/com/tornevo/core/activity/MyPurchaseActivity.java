package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.FragmentHost;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.MyPurchasesFragment;

/**
 * The user's purchases (MyPurchasesFragment). A bought course opens its contents; extending a
 * course's validity shows the payment sheet (paymentDialog with paymentBinding).
 */
public class MyPurchaseActivity extends CheckoutActivity implements DiscountView {
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_purchases);
        FragmentHost.host(this, new MyPurchasesFragment(), null);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentBinding, discountModel);
    }
}
