package com.tornevo.core.model;

/**
 * Whether a question of an OMR sheet has a marked answer.
 */
public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED
}
