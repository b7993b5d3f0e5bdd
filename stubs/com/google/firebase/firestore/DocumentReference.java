/* Stand-in for Cloud Firestore's DocumentReference, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /** A subcollection is kept in the data file under its whole path, "<collection>/<id>/<name>". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }
}
