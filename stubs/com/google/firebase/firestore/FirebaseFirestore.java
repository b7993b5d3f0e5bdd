/*
 * Stand-in for Cloud Firestore's client, which can't be had here: a local document store read from the JSON file
 * named by the system property "firestore.data", shaped {"<collection path>": {"<document id>": {<fields>}}}.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
