package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an OMR sheet: number, chosen option, whether it is answered and the time spent
 * on it.
 */
public class TestOmrAttemptModel {

    @SerializedName("question_no")
    private String questionNo;

    @SerializedName("option_selected")
    private String optionSelected;

    @SerializedName("state")
    private TestOmrAttemptState state;

    @SerializedName("time_consumed")
    private long timeConsumed;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public TestOmrAttemptModel() {
    }

    public TestOmrAttemptModel(String questionNo, String optionSelected, TestOmrAttemptState state, long timeConsumed) {
        this.questionNo = questionNo;
        this.optionSelected = optionSelected;
        this.state = state;
        this.timeConsumed = timeConsumed;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
