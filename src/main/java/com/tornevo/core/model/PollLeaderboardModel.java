package com.tornevo.core.model;

/**
 * Gson model of one entry of a live poll leaderboard.
 */
public class PollLeaderboardModel {
}
