/*
 * Five named constants, each declared with a label matching its name.
 */
package com.tornevo.core.model;

public enum HandRaiseStatus {
    Accepted("Accepted"),
    Pending("Pending"),
    Rejected("Rejected"),
    Ended("Ended"), Blocked("Blocked");

    HandRaiseStatus(String value) {
    }
}
