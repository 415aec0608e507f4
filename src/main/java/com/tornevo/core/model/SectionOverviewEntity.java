package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The part of a test overview that belongs to one section of the test: its name, total marks,
 * answer counts and the time spent on it in seconds.
 */
public class SectionOverviewEntity implements Serializable {

    public String sectionName;

    public String sectionId;

    public int total;

    public int correct;

    public int incorrect;

    public int unattempted;

    public long totalTimeConsumed;

    public long correctAnswerTimeConsumed;

    public long wrongAnswerTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;
}
