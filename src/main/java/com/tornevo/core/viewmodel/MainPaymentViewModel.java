package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OrderModel;

import app.listeners.CheckoutActivity;

/**
 * Pays for an order of the cart: creates the payment order (with any coupon applied) and opens the
 * Razorpay checkout of the screen.
 */
public class MainPaymentViewModel extends PaymentViewModel {

    public MainPaymentViewModel(Application application) {
        super(application);
    }

    /** Starts paying for the order's course at its price (an "EMI - " price is paid in full). */
    public void initiatePayment(CheckoutActivity view, OrderModel order) {
        CourseModel course = (CourseModel) order.getItem();
        String price = getTransactionPrice(course.getPrice().replace("EMI - ", "").trim());
        createPaymentOrder(view, view, order.getItemId(), order.getItemType(), course.getCourseName(), price, 0, 0, 0);
    }
}
