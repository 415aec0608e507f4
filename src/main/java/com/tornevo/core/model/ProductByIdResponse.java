package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/product_by_id (ApiService.getProductById); the app
 * reads no field of it, only whether the call succeeded.
 */
public class ProductByIdResponse {
}
