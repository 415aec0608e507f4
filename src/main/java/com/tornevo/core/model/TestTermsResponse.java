package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer with the terms page of a test: data.terms_url.
 */
public class TestTermsResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The terms of a test: the URL of the page that shows them.
     */
    public static class Data {

        @SerializedName("terms_url")
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
