package oc;

import android.content.Context;

/** Stand-in for a Dagger provider of the application Context under a shrunk package (oc). */
public interface ContextSupplier extends tc.Provider {
    @Override
    Context create();
}
