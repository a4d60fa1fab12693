// Stand-in for Cloud Firestore's DocumentChange (firebase-firestore, not served here).
package com.google.firebase.firestore;

/**
 * Holds no old index, unlike Firestore's DocumentChange, which also offers getOldIndex.
 */
public class DocumentChange {

    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int newIndex;

    DocumentChange(Type type, QueryDocumentSnapshot document, int newIndex) {
        this.type = type;
        this.document = document;
        this.newIndex = newIndex;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public int getNewIndex() {
        return newIndex;
    }
}
