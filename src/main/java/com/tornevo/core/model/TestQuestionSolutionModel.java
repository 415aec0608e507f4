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

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    @SerializedName("question_type")
    private String questionType;

    @SerializedName("image_link1")
    private String imageLink1;

    @SerializedName("image_link2")
    private String imageLink2;

    @SerializedName("image_link3")
    private String imageLink3;

    @SerializedName("difficulty_level")
    private String difficultyLevel;

    @SerializedName("topic")
    private String topic;

    @SerializedName("exam")
    private String exam;

    @SerializedName("subject")
    private String subject;

    @SerializedName("concept")
    private String concept;

    @SerializedName("report_count")
    private String reportCount;

    @SerializedName("positive_marks")
    private String positiveMarks;

    @SerializedName("negative_marks")
    private String negativeMarks;

    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("directive")
    private String directive;

    @SerializedName("option_1")
    private String option1;

    @SerializedName("option_image_1")
    private String optionImage1;

    @SerializedName("option_2")
    private String option2;

    @SerializedName("option_image_2")
    private String optionImage2;

    @SerializedName("option_3")
    private String option3;

    @SerializedName("option_image_3")
    private String optionImage3;

    @SerializedName("option_4")
    private String option4;

    @SerializedName("option_image_4")
    private String optionImage4;

    @SerializedName("option_5")
    private String option5;

    @SerializedName("option_image_5")
    private String optionImage5;

    @SerializedName("option_6")
    private String option6;

    @SerializedName("option_image_6")
    private String optionImage6;

    @SerializedName("option_7")
    private String option7;

    @SerializedName("option_image_7")
    private String optionImage7;

    @SerializedName("option_8")
    private String option8;

    @SerializedName("option_image_8")
    private String optionImage8;

    @SerializedName("option_9")
    private String option9;

    @SerializedName("option_image_9")
    private String optionImage9;

    @SerializedName("option_10")
    private String option10;

    @SerializedName("option_image_10")
    private String optionImage10;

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

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionType() {
        return questionType;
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

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getConcept() {
        return concept;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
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

    public String getOption6() {
        return option6;
    }

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOption7() {
        return option7;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOption8() {
        return option8;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOption9() {
        return option9;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    public String getOption10() {
        return option10;
    }

    public String getOptionImage10() {
        return optionImage10;
    }
}
