package com.tornevo.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of a test being taken: id, title and its questions.
 */
public class TestSectionModel {

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("test_question_model_array_list")
    private List<TestQuestionModel> testQuestionModelArrayList;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("translation_question_model_array_list")
    private List<TestQuestionModel> translationQuestionModelArrayList = new ArrayList<>();

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public String getSectionId() {
        return sectionId;
    }

    public List<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
