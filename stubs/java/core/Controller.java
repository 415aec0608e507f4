package core;

import com.google.android.datatransport.runtime.dagger.Lazy;

/**
 * Stand-in for a library-internal component under a shrunk name (core.Controller), as the
 * provider graph in app.binding.ItemLayoutBinding.get() builds it: from a repository, a loader
 * and two dependencies that are made only when first asked for.
 */
public class Controller {
    /** The shared marker object of the component's class. */
    public static final Object SHARED = new Object();

    public final Repository repository;
    public final Lazy<?> first;
    public final Loader loader;
    public final Lazy<?> second;

    public Controller(Repository repository, Lazy<?> first, Loader loader, Lazy<?> second) {
        this.repository = repository;
        this.first = first;
        this.loader = loader;
        this.second = second;
    }
}
