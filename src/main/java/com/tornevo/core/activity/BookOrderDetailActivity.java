package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.model.DiscountModel;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.BookOrderDetailFragment;

/**
 * Book order screen. It shows the delivery address form (BookOrderDetailFragment) for the item
 * in the intent extras (id, itemType, isBookSelected, courseName, amount).
 */
public class BookOrderDetailActivity extends CheckoutActivity implements DiscountView {
    /** Payment sheet binding while the payment sheet of this order is shown; read by the coupon listener. */
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String courseName = getIntent().getStringExtra("courseName");
        if (courseName != null) {
            setTitle(courseName);
        }
        FragmentHost.host(this, new BookOrderDetailFragment(), null);
    }

    /** The answer to the coupon check, shown on the payment sheet of this order. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discountModel);
        }
    }

    /** The coupon check has answered: closes the progress dialog. */
    @Override
    public void showCourseEmpty() {
        showEmptyState();
    }

    /** The coupon check starts: opens the progress dialog. */
    @Override
    public void hideCourseProgress() {
        hideLoading();
    }
}
