package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult (com.android.billingclient.api): the outcome of a billing
 * call; a is the response code, 0 meaning OK.
 */
public class c_2 {

    public final int a;

    public c_2(int responseCode) {
        this.a = responseCode;
    }
}
