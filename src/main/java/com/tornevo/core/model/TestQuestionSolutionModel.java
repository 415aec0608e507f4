package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the solution of one test question: text, images and video.
 */
public class TestQuestionSolutionModel {

    @SerializedName("solution_video")
    private String solutionVideo;

    @SerializedName("id")
    private String id;

    @SerializedName("solution_image_1")
    private String solution_image_1;

    @SerializedName("solution_image_2")
    private String solution_image_2;

    @SerializedName("solution_text")
    private String solutionText;

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getId() {
        return id;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSolutionText() {
        return solutionText;
    }
}
