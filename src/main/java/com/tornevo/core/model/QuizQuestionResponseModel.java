package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answered quiz question as sent to the server: question id and chosen option.
 */
public class QuizQuestionResponseModel {

    @SerializedName("qid")
    private String qid;

    @SerializedName("option")
    private String option;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
