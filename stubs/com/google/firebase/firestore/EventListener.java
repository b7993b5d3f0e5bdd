/* Stand-in for Cloud Firestore's EventListener, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
