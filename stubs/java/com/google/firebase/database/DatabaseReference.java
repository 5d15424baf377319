// Stand-in for Firebase Realtime Database (not served by Maven Central): a path in the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase db;
    final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(db, new ArrayList<>());
    }

    /**
     * Accepts any characters; Firebase throws for keys containing . # $ [ or ].
     */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) p.add(key);
        }
        return new DatabaseReference(db, p);
    }

    public DatabaseReference push() {
        return child(db.newPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            writes.put(child(e.getKey()).path, e.getValue());
        }
        db.write(writes);
    }

    public void removeValue() {
        db.set(path, null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliver(this, listener, false);
    }

    /**
     * onCancelled never fires here; Firebase calls it when a read is refused.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener);
        db.deliver(this, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }
}
