package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer with the pop-ups to show.
 */
public class PopUpResponseModel {

    @SerializedName("pop_up_model_array_list")
    private List<PopUpModel> popUpModelArrayList;

    public List<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
