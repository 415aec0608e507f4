package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one option of a test question: number, text, image and whether it is selected.
 */
public class TestOptionModel {

    @SerializedName("option_number")
    private String optionNumber;

    @SerializedName("option")
    private String option;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("option_image")
    private String optionImage;

    /** The value typed for a question answered by entry rather than by choice. */
    @SerializedName("option_val")
    private String optionVal;

    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected) {
        this.optionNumber = String.valueOf(optionNumber);
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
    }

    public String getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public String getOptionVal() {
        return optionVal;
    }
}
