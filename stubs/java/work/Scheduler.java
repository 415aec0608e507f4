package work;

/**
 * Stand-in for a library-internal scheduler type under a shrunk name (work.Scheduler), as the
 * provider graph in app.binding.ItemLayoutBinding.get() checks one of its provided values
 * against it.
 */
public interface Scheduler {
}
