package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's fetch handler (com.google.firebase.remoteconfig.internal).
 * Remote Config is not rebuilt, so nothing is fetched; j is the back-off table: the minutes to wait
 * after the first, second, ... failed fetch, doubling from 2.
 */
public class b_2 {

    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** The response of one fetch. */
    public static class a_2 {
    }
}
