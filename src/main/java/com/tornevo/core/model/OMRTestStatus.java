/*
 * Three constants; @Keep stops shrinking from removing or renaming them.
 */
package com.tornevo.core.model;

import androidx.annotation.Keep;

@Keep
public enum OMRTestStatus {
    START,
    RESUME,
    ENDED;
}
