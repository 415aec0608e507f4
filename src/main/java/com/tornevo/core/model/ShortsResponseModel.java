package com.tornevo.core.model;

import java.util.List;

/**
 * Gson model of the server's answer to get/shorts (ApiService.getShorts): a page of shorts.
 */
public class ShortsResponseModel {
    private List<ShortsDataModel> data;

    public List<ShortsDataModel> getData() {
        return data;
    }
}
