package deferred;

/** Firebase's inject Provider (firebase-components) under the name app.listeners.MultiCallback uses. */
public interface Provider extends com.google.firebase.inject.Provider<Object> {
}
