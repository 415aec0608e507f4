package com.tornevo.core.utils;

import android.app.Dialog;
import android.content.Context;

import app.util2.SessionManager;

/**
 * Holds the payment dialog of a screen so that a posted task can show it once the screen is
 * ready; for a Razorpay checkout, the item paid for, its amount (paise), description and the
 * signed-in user (loginManager) the checkout is prefilled with.
 */
public class PaymentHelper {
    public final Dialog dialog;
    public SessionManager loginManager;
    public int itemId;
    public int itemType;
    public Integer amount;
    public String description;

    public PaymentHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public PaymentHelper(Context context, String amount) {
        this(null);
        this.loginManager = new SessionManager(context);
        this.amount = Integer.valueOf(amount);
    }
}
