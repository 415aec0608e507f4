package json;

import com.google.gson.Gson;

/**
 * Stand-in for Firebase Realtime Database's class mapper (not served), as
 * app.listeners.ResponseObserver uses it: turns a plain value read from the store (a map of
 * fields, a list, a string, a number) into an object of a model class, field by field.
 */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
