package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.MyPurchasesFragment;

/**
 * The user's purchases (MyPurchasesFragment). A bought course opens its contents; extending a
 * course's validity shows the payment sheet (paymentDialog with paymentBinding).
 */
public class MyPurchaseActivity extends CheckoutActivity implements DiscountView {
    public SharedPreferences sharedPreferences;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    /** Price calculations of the payment flow (getTransactionPrice). */
    public PaymentViewModel priceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = preferences;
        priceHelper = paymentViewModel;
        setTitle(R.string.my_purchases);
        FragmentHost.host(this, new MyPurchasesFragment(), null);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (paymentBinding != null) {
            applyDiscount(paymentBinding, discountModel);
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
