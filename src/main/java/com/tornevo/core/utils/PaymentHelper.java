package com.tornevo.core.utils;

import android.app.Dialog;

/**
 * Holds the payment dialog of a screen so that a posted task can show it once the screen is
 * ready.
 */
public class PaymentHelper {
    public final Dialog dialog;

    public PaymentHelper(Dialog dialog) {
        this.dialog = dialog;
    }
}
