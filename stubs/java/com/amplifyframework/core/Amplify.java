package com.amplifyframework.core;

import com.amplifyframework.storage.StorageCategory;

/**
 * Stand-in for Amplify (com.amplifyframework.core): the entry point to Amplify's categories; only
 * Storage is used.
 */
public final class Amplify {

    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }
}
