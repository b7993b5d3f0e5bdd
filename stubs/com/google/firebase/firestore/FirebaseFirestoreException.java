/* Stand-in for Cloud Firestore's FirebaseFirestoreException, which can't be had here (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
