package app.inject;

/**
 * A component that becomes available later, through a provider.
 */
public interface LazyComponent {

    /** Told once the component's provider can supply it. */
    interface ReadyHandler {
        void onComponentReady(ComponentProvider provider);
    }
}
