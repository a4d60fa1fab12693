// Stand-in for Cloud Firestore's FieldValue (firebase-firestore, not served here): the server
// timestamp marker, replaced by the write time when the document is stored.
package com.google.firebase.firestore;

public final class FieldValue {

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue();
    }
}
