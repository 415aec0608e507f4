package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/get_stock_companies (ApiService.getStockCompanies): the
 * matching companies (data).
 */
public class StockTrackerResponseModel {

    @SerializedName("data")
    private List<StockTrackerDataModel> data;

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
