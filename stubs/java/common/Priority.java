package common;

/** Stand-in for the data transport's Priority (com.google.android.datatransport.Priority) under the name app.listeners.MultiCallback uses. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
