package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's rank in a quiz or test, out of the total.
 */
public class RankModel {

    @SerializedName("rank")
    private String rank;

    @SerializedName("total")
    private String total;

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
