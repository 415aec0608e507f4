package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's metadata client (com.google.firebase.remoteconfig.internal):
 * the fetch settings handed to the realtime client. Remote Config is not rebuilt, so it holds none.
 */
public class c_2 {
}
