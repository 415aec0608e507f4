package app.inject;

/**
 * Supplies one component.
 */
public interface ComponentProvider {
    Object get();
}
