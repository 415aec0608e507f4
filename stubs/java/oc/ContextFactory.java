package oc;

import android.content.Context;

/** Stand-in for a Dagger-built object under a shrunk package (oc) that holds the application Context. */
public final class ContextFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }
}
