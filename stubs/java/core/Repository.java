package core;

/**
 * Stand-in for a library-internal component type under a shrunk name (core.Repository), as the
 * provider graph in app.binding.ItemLayoutBinding.get() checks one of its provided values
 * against it.
 */
public interface Repository {
}
