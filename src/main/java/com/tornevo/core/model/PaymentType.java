package com.tornevo.core.model;

/**
 * The payment gateways an item can be paid through.
 */
public enum PaymentType {
    RAZORPAY
}
