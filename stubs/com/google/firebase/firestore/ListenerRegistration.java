/* Stand-in for Cloud Firestore's ListenerRegistration, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener: it gets no snapshot after this. */
    void remove();
}
