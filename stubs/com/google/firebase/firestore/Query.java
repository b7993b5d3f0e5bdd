/* Stand-in for Cloud Firestore's Query, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query implements Cloneable {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private String orderField;
    private Direction direction;
    private String whereField;
    private Object whereValue;

    Query(String path) {
        this.path = path;
    }

    /** Sorts by the field, and leaves out the documents that lack it. */
    public Query orderBy(String field, Direction direction) {
        // A second orderBy replaces the first here, whereas Firestore adds it as a further sort
        // key.
        Query query = copy();
        query.orderField = field;
        query.direction = direction;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        // A second whereEqualTo replaces the earlier filter, whereas Firestore requires both to
        // match.
        Query query = copy();
        query.whereField = field;
        query.whereValue = value;
        return query;
    }

    /**
     * Reads the data file now and hands its matching documents to the listener once, on the main thread, unless the
     * registration is removed first. A data file that can't be read reaches the listener as an error.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        QuerySnapshot snapshot;
        try {
            snapshot = new QuerySnapshot(documents());
        } catch (IllegalStateException e) {
            snapshot = null;
        }
        final QuerySnapshot value = snapshot;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable delivery = new Runnable() {
            @Override
            public void run() {
                listener.onEvent(value, value == null ? new FirebaseFirestoreException() : null);
            }
        };
        // Posted once only, whereas a Firestore snapshot listener keeps receiving a new snapshot
        // on each change until removed.
        handler.post(delivery);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                handler.removeCallbacks(delivery);
            }
        };
    }

    private List<Map.Entry<String, JSONObject>> documents() {
        List<Map.Entry<String, JSONObject>> documents = new ArrayList<>();
        try {
            JSONObject collection = readData().optJSONObject(path);
            for (Iterator<String> ids = collection == null ? Collections.<String>emptyIterator() : collection.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject document = collection.getJSONObject(id);
                if ((whereField == null || whereValue.equals(document.opt(whereField)))
                        && (orderField == null || !document.isNull(orderField))) {
                    documents.add(new AbstractMap.SimpleEntry<>(id, document));
                }
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Can't read the data file", e);
        }
        // By the ordering field, if any, then by document id.
        Collections.sort(documents, new Comparator<Map.Entry<String, JSONObject>>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Map.Entry<String, JSONObject> a, Map.Entry<String, JSONObject> b) {
                int order = orderField == null ? 0
                        : ((Comparable<Object>) a.getValue().opt(orderField)).compareTo(b.getValue().opt(orderField));
                order = direction == Direction.DESCENDING ? -order : order;
                return order != 0 ? order : a.getKey().compareTo(b.getKey());
            }
        });
        return documents;
    }

    private static JSONObject readData() throws IOException, JSONException {
        String file = System.getProperty("firestore.data");
        try {
            return new JSONObject(file == null ? "{}" : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (NoSuchFileException e) {
            return new JSONObject();
        }
    }

    private Query copy() {
        try {
            return (Query) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
