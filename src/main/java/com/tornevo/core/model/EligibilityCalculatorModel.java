package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The eligibility calculator's answers (attempt history, date of birth), sent as the JSON body of
 * getEligibleItems and handed to the result screen.
 */
public class EligibilityCalculatorModel implements Serializable {

    @SerializedName("attempt_history")
    private String attemptHistory;

    @SerializedName("dob")
    private String dob;

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
