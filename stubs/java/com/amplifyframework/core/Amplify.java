package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.core.category.Category;
import com.amplifyframework.storage.StorageCategory;

/**
 * Stand-in for Amplify (com.amplifyframework.core): the entry point to Amplify's categories; only
 * Storage is used.
 */
public final class Amplify {

    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }

    /** Makes the category ready with the app's context, as Amplify does for each category it configures. */
    public static void a(Category category, Context context) {
        category.initialize(context);
    }
}
