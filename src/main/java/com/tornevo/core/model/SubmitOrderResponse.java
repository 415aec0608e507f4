package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/submit_order (ApiService.submitOrder); the app reads
 * no field of it, only whether the call succeeded.
 */
public class SubmitOrderResponse {
}
