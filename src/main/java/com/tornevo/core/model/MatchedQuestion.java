package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one question found by a photo search: id, recognised text, subject and chapter.
 */
public class MatchedQuestion {

    @SerializedName("ocr_text")
    private String ocrText;

    @SerializedName("chapter")
    private String chapter;

    @SerializedName("subject")
    private String subject;

    @SerializedName("question_id")
    private String questionId;

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchedQuestion other = (MatchedQuestion) o;
        return Objects.equals(ocrText, other.ocrText)
                && Objects.equals(chapter, other.chapter)
                && Objects.equals(subject, other.subject)
                && Objects.equals(questionId, other.questionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ocrText, chapter, subject, questionId);
    }
}
