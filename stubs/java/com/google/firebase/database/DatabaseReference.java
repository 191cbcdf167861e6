// Stands in for Firebase's DatabaseReference: a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastTime, counter;
    final FirebaseDatabase db;
    final List<String> path;

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String key : pathString.split("/")) if (!key.isEmpty()) p.add(key);
        return new DatabaseReference(db, p);
    }

    /** A child with a new key; keys sort in the order they were made. */
    public DatabaseReference push() {
        long time, n;
        synchronized (DatabaseReference.class) {
            lastTime = Math.max(lastTime, System.currentTimeMillis());
            time = lastTime;
            n = counter++;
        }
        // Firebase makes the last twelve characters random and only increments them within one
        // millisecond, whereas here they come from a process-wide counter, so the keys can be
        // predicted.
        return child(encode(time, 8) + encode(n, 12));
    }

    private static String encode(long value, int length) {
        char[] out = new char[length];
        for (int i = length - 1; i >= 0; i--, value >>>= 6) out[i] = KEY_CHARS.charAt((int) (value & 63));
        return new String(out);
    }

    public DatabaseReference getRef() {
        return this;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        db.write(Collections.singletonMap(path, Values.toPlain(value)));
    }

    /** Writes, then tells the listener on the main looper; an in-memory write does not fail, so the error is null. */
    public void setValue(Object value, CompletionListener listener) {
        setValue(value);
        FirebaseDatabase.post(() -> listener.onComplete(null, this));
    }

    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) changes.put(child(e.getKey()).path, Values.toPlain(e.getValue()));
        db.write(changes);
    }

    public void removeValue() {
        setValue(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(new DataSnapshot(this, db.read(path))));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.watch(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.watch(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unwatch(listener);
    }
}
