// Stands in for Firebase Realtime Database: one in-memory tree for the whole process; listeners hear
// the stored data and every later change on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static final Object NONE = new Object();
    private Object root;
    private final List<Watch> watches = new ArrayList<>();

    private static class Watch {
        final DatabaseReference ref;
        final Object listener;
        Object last = NONE;

        Watch(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    /** Applies each path → plain value (null removes), then tells the listeners whose data changed. */
    synchronized void write(Map<List<String>, Object> changes) {
        for (Map.Entry<List<String>, Object> e : changes.entrySet()) root = put(root, e.getKey(), 0, e.getValue());
        for (Watch w : watches) dispatch(w);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    synchronized void watch(DatabaseReference ref, Object listener) {
        Watch w = new Watch(ref, listener);
        watches.add(w);
        dispatch(w);
    }

    synchronized void unwatch(Object listener) {
        watches.removeIf(w -> w.listener == listener);
    }

    private synchronized boolean watching(Watch w) {
        return watches.contains(w);
    }

    /**
     * No listener here ever hears onCancelled; Firebase calls it when a read is refused, as by its
     * security rules.
     */
    private void dispatch(Watch w) {
        Object now = read(w.ref.path);
        if (Objects.equals(now, w.last)) return;
        Object before = w.last;
        w.last = now;
        if (w.listener instanceof ValueEventListener) {
            ValueEventListener l = (ValueEventListener) w.listener;
            post(() -> {
                if (watching(w)) l.onDataChange(new DataSnapshot(w.ref, now));
            });
            return;
        }
        ChildEventListener l = (ChildEventListener) w.listener;
        Map<String, Object> old = children(before), cur = children(now);
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!cur.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(w.ref.child(e.getKey()), e.getValue());
                events.add(() -> l.onChildRemoved(s));
            }
        }
        String previous = null;
        // Children come in plain string key order here, so "10" comes before "2"; Firebase puts
        // keys that parse as 32-bit integers first, in numeric order.
        for (Map.Entry<String, Object> e : cur.entrySet()) {
            DataSnapshot s = new DataSnapshot(w.ref.child(e.getKey()), e.getValue());
            String prev = previous;
            if (!old.containsKey(e.getKey())) events.add(() -> l.onChildAdded(s, prev));
            else if (!Objects.equals(old.get(e.getKey()), e.getValue())) events.add(() -> l.onChildChanged(s, prev));
            previous = e.getKey();
        }
        post(() -> {
            for (Runnable r : events) if (watching(w)) r.run();
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }
}
