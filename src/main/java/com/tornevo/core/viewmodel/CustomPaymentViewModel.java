package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CustomOrderModel;

import app.callback2.CustomOrderView;

/**
 * Payment of a custom order (an item with its own price, e.g. a folder course with add-ons): the
 * backend creates the Razorpay order for it, then the screen opens the checkout (showCustomOrder);
 * see {@link PaymentViewModel#initiatePayment(CustomOrderView, CustomOrderModel)}.
 */
public class CustomPaymentViewModel extends PaymentViewModel {

    public CustomPaymentViewModel(Application application) {
        super(application);
    }
}
