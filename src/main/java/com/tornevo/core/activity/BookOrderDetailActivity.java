package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.ScreenSetup;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.BookOrderDetailFragment;

/**
 * Book order screen. It shows the delivery address form (BookOrderDetailFragment) for the item
 * in the intent extras (id, itemType, isBookSelected, courseName, amount).
 */
public class BookOrderDetailActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_MARKER;
    /** Payment sheet binding while the payment sheet of this order is shown; read by the coupon listener. */
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "courseName");
        FragmentHost.host(this, new BookOrderDetailFragment(), null);
    }

    /** The answer to the coupon check, shown on the payment sheet of this order. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
