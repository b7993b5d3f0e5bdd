/* Stand-in for Cloud Firestore's CollectionReference, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
