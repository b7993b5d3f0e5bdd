/* Stand-in for Cloud Firestore's QuerySnapshot, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final List<Map.Entry<String, JSONObject>> documents;

    QuerySnapshot(List<Map.Entry<String, JSONObject>> documents) {
        this.documents = documents;
    }

    /**
     * One model a document, made with the no-argument constructor: each field of the model and its superclasses
     * gets the document field of the same name (an array as an ArrayList), or the document's id if it is marked
     * with DocumentId.
     */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        try {
            for (Map.Entry<String, JSONObject> document : documents) {
                T object = clazz.getDeclaredConstructor().newInstance();
                for (Class<?> type = clazz; type != Object.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        field.setAccessible(true);
                        if (field.isAnnotationPresent(DocumentId.class)) {
                            field.set(object, document.getKey());
                        } else if (!document.getValue().isNull(field.getName())) {
                            field.set(object, value(document.getValue().get(field.getName())));
                        }
                    }
                }
                objects.add(object);
            }
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("Can't make " + clazz.getName() + " of a document", e);
        }
        return objects;
    }

    private static Object value(Object json) throws JSONException {
        if (!(json instanceof JSONArray)) {
            return json;
        }
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < ((JSONArray) json).length(); i++) {
            list.add(((JSONArray) json).get(i));
        }
        return list;
    }
}
