package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/get_stock_companies (ApiService.getStockCompanies); the
 * app reads no field of it, only whether the call succeeded.
 */
public class StockTrackerResponseModel {
}
