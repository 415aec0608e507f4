package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database (not served): one JSON tree kept in memory for the
 * process. A write replaces the value at its path (a server-timestamp placeholder becomes the
 * current time) and every listener on that path, above it or below it gets the new data, on the
 * main thread, as the service delivers it.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final JsonObject root = new JsonObject();
    private final List<Object[]> listeners = new ArrayList<>();
    private long lastKey;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized String newKey() {
        lastKey = Math.max(System.currentTimeMillis(), lastKey + 1);
        return "-K" + lastKey;
    }

    synchronized JsonElement get(String path) {
        JsonElement node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node.deepCopy();
    }

    void set(String path, JsonElement value) {
        List<Object[]> notified = new ArrayList<>();
        synchronized (this) {
            JsonObject node = root;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                if (!node.has(keys[i]) || !node.get(keys[i]).isJsonObject()) {
                    node.add(keys[i], new JsonObject());
                }
                node = node.getAsJsonObject(keys[i]);
            }
            if (value.isJsonNull()) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.add(keys[keys.length - 1], stamped(value));
            }
            for (Object[] entry : listeners) {
                String at = (String) entry[0];
                if (at.equals(path) || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                    notified.add(entry);
                }
            }
        }
        for (Object[] entry : notified) {
            deliver((String) entry[0], (ValueEventListener) entry[1]);
        }
    }

    synchronized void listen(String path, ValueEventListener listener, boolean keep) {
        if (keep) {
            listeners.add(new Object[]{path, listener});
        }
        deliver(path, listener);
    }

    synchronized void remove(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    private void deliver(String path, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot = new DataSnapshot(getReference(path), get(path));
            listener.onDataChange(snapshot);
        });
    }

    private static JsonElement stamped(JsonElement value) {
        if (value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            if (object.size() == 1 && object.has(".sv")) {
                return new com.google.gson.JsonPrimitive(System.currentTimeMillis());
            }
            for (Map.Entry<String, JsonElement> child : object.entrySet()) {
                child.setValue(stamped(child.getValue()));
            }
        }
        return value;
    }
}
