package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one quiz question: text, images, options, answer and solution.
 */
public class QuizQuestionsModel {

    @SerializedName("solution_video")
    private String solutionVideo;

    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    @SerializedName("question_image")
    private String questionImage;

    @SerializedName("answer")
    private String answer;

    @SerializedName("option1")
    private String option1;

    @SerializedName("option_image1")
    private String optionImage1;

    @SerializedName("option2")
    private String option2;

    @SerializedName("option_image2")
    private String optionImage2;

    @SerializedName("option3")
    private String option3;

    @SerializedName("option_image3")
    private String optionImage3;

    @SerializedName("option4")
    private String option4;

    @SerializedName("option_image4")
    private String optionImage4;

    @SerializedName("option5")
    private String option5;

    @SerializedName("option_image5")
    private String optionImage5;

    @SerializedName("solution_text")
    private String solutionText;

    @SerializedName("solution_heading")
    private String solutionHeading;

    @SerializedName("solution_image")
    private String solutionImage;

    @SerializedName("correct_score")
    private String correctScore;

    @SerializedName("selected_option")
    private String selectedOption;

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getCorrectScore() {
        return correctScore;
    }
}
