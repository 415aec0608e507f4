package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer with the ids of deleted or disabled courses (data).
 */
public class DeletedDisabledItemsResponseModel {

    @SerializedName("data")
    private DeletedDisabledItemsModel data;

    public DeletedDisabledItemsModel getData() {
        return data;
    }
}
