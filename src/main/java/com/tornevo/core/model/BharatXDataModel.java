package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a BharatX pay-later order: the URL to open to complete it.
 */
public class BharatXDataModel {

    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
