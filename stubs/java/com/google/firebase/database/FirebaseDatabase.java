// Stand-in for Firebase Realtime Database (not served by Maven Central): one in-memory tree per process; value listeners are called on the main thread after each change.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<DatabaseReference> listenerRefs = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();
    private long pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /**
     * Keys are a dash, 13 time digits and a counter, unlike Firebase's 20-character push ids.
     */
    synchronized String newPushKey() {
        return String.format(Locale.US, "-%013d%06d", System.currentTimeMillis(), pushCount++);
    }

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    synchronized void set(List<String> path, Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, value);
        write(writes);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(Map<List<String>, Object> writes) {
        for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
            List<String> path = w.getKey();
            Object value = w.getValue();
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) copy(value));
                continue;
            }
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            // Removing a last child leaves its empty parent map in place, and an empty map is
            // stored as is; Firebase drops empty nodes, so they read as null there.
            if (value == null) node.remove(last);
            else node.put(last, copy(value));
        }
        for (int i = 0; i < listeners.size(); i++) {
            List<String> at = listenerRefs.get(i).path;
            for (List<String> changed : writes.keySet()) {
                boolean related = at.size() <= changed.size()
                        ? changed.subList(0, at.size()).equals(at)
                        : at.subList(0, changed.size()).equals(changed);
                // Fires on any write at, above or below the listener's path, even when the value
                // stays the same, where Firebase raises events only for changes.
                if (related) {
                    deliver(listenerRefs.get(i), listeners.get(i), true);
                    break;
                }
            }
        }
    }

    synchronized void addListener(DatabaseReference ref, ValueEventListener listener) {
        listenerRefs.add(ref);
        listeners.add(listener);
    }

    synchronized void removeListener(DatabaseReference ref, ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i) == listener && listenerRefs.get(i).path.equals(ref.path)) {
                listeners.remove(i);
                listenerRefs.remove(i);
            }
        }
    }

    synchronized boolean isListening(DatabaseReference ref, ValueEventListener listener) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) == listener && listenerRefs.get(i).path.equals(ref.path)) return true;
        }
        return false;
    }

    void deliver(DatabaseReference ref, ValueEventListener listener, boolean whileListening) {
        DataSnapshot snapshot = new DataSnapshot(ref.getKey(), get(ref.path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!whileListening || isListening(ref, listener)) listener.onDataChange(snapshot);
        });
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }
}
