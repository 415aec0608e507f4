package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

import app.payment.PaytmRequestParams;

/**
 * Stand-in for the Paytm payment SDK's service (the SDK is not served): it keeps the order and
 * answers every transaction as not completed (cancelled) unless a test has set {@link #response}.
 */
public final class a_2 {
    private static final a_2 SERVICE = new a_2();
    /** The answer a test gives the next transaction (keys such as STATUS and TXNID). */
    public static Bundle response;
    public PaytmRequestParams order;

    public static a_2 a() {
        return SERVICE;
    }

    public void d(PaytmRequestParams order) {
        this.order = order;
    }

    public void e(Context context, PaytmPaymentTransactionCallback callback) {
        if (response != null) {
            callback.onTransactionResponse(response);
        } else {
            callback.onTransactionCancel("Transaction not completed");
        }
    }
}
