package com.amplifyframework.core.category;

import android.content.Context;

/**
 * Stand-in for Amplify's Category (not served), as com.amplifyframework.core.Amplify.a uses it: a
 * category of Amplify that is made ready with the app's context (initialize).
 */
public abstract class Category {

    /** Makes the category ready to use with the app's context. */
    public abstract void initialize(Context context);
}
