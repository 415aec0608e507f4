package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one test question: text, images, options, marks and the user's answer state.
 */
public class TestQuestionModel {

    @SerializedName("id")
    private String id;

    @SerializedName("state")
    private int state;

    @SerializedName("question")
    private String question;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("question_number")
    private String questionNumber;

    @SerializedName("image_link1")
    private String imageLink1;

    @SerializedName("image_link2")
    private String imageLink2;

    @SerializedName("image_link3")
    private String imageLink3;

    @SerializedName("answer")
    private String answer;

    @SerializedName("test_option_model_array_list")
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("directive")
    private String directive;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }
}
