package deferred;

/** Stand-in for Firebase's inject Deferred: a component that may arrive later; its handler gets the provider once it does. */
public interface Deferred {
    interface DeferredHandler {
        void onReady(Provider provider);
    }
}
