package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of a live poll leaderboard: a student and the points scored in the
 * class's polls.
 */
public class PollLeaderboardModel {

    @SerializedName("name")
    private String name;

    @SerializedName("score")
    private int score;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
