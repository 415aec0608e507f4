package components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for firebase-components' package-private LazySet, as app.runner.DispatchRunnable
 * (case 14) uses it: the set's values once they are made (values, null until then) and the
 * providers of values added before then (pendingProviders).
 */
public final class LazySet {
    public Set<Object> values;
    public final Set<Provider<?>> pendingProviders = new HashSet<>();
}
