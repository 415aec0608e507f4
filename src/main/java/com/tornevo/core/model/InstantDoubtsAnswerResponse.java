package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/doubtnut_view_answer (ApiService.viewDoubtnutAnswer);
 * the app reads no field of it, only whether the call succeeded.
 */
public class InstantDoubtsAnswerResponse {
}
