package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/purchaseapiv5 (ApiService.purchaseItem); the app reads
 * no field of it, only whether the call succeeded.
 */
public class PaymentResponse {
}
