package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's purchase listener type under its shrunk name b_2, which
 * app.codec.BuyIntentCallable's constructor accepts and does not keep; it has no members that the
 * build calls.
 */
public interface b_2 {
}
