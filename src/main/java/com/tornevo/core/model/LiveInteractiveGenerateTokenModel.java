package com.tornevo.core.model;

/**
 * Gson model of a token for joining an interactive live class.
 */
public class LiveInteractiveGenerateTokenModel {
}
