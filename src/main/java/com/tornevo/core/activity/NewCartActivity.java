package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.acharya.classes.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * The cart, opened from the main menu. Its payment sheet (paymentDialog) hands the cart order to
 * the custom payment view model.
 */
public class NewCartActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    /** Pays the cart's custom order. */
    public CustomPaymentViewModel paymentHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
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

    /** The custom order was created: opens its checkout. */
    @Override
    public void showCustomOrder(CustomOrderModel order) {
        openRazorpayCheckout(this, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()), Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
    }

    @Override
    public void showCustomOrderEmpty() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
