package com.tornevo.core.model;

/**
 * Gson model of a live quiz answer (LiveQuizView.showQuizResponse); no screen in the build reads a
 * field of it.
 */
public class LiveQuizResponseModel {
}
