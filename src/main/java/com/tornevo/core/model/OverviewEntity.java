package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Summary of a finished test worked out on the device: score out of total, answer counts, the time
 * spent (in seconds) on correct, wrong and unattempted questions, and one entry per section.
 */
public class OverviewEntity implements Serializable {

    public double score;

    public int total;

    public int correct;

    public int incorrect;

    public int unattempted;

    public long totalTimeConsumed;

    public long correctAnswerTimeConsumed;

    public long wrongAnswerTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;

    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();

    @Override
    public String toString() {
        return "OverviewEntity{score=" + score + ", total=" + total + ", correct=" + correct
                + ", incorrect=" + incorrect + ", unattempted=" + unattempted
                + ", totalTimeConsumed=" + totalTimeConsumed + ", sections="
                + sectionOverviewEntityArrayList.size() + "}";
    }
}
