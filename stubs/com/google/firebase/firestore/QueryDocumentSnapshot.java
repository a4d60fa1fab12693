// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore, not served here): a
// document found by a query, which always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }
}
