// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served here): reads
// and writes one document of the in-memory store; data is given as a map of fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(path, firestore.documents.get(path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Only a Map of fields is accepted, as the cast shows, while Firestore also maps plain
        // objects.
        firestore.write(path, (Map<String, Object>) data);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> stored = firestore.documents.get(path);
        if (stored == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        Map<String, Object> merged = new HashMap<>(stored);
        // Keys are taken literally, unlike Firestore's update, where a dotted key names a nested
        // field.
        merged.putAll(data);
        firestore.write(path, merged);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        return firestore.watch(null, new Runnable() {
            private DocumentSnapshot last;

            @Override
            public void run() {
                DocumentSnapshot now = snapshot();
                if (last == null || (last.getData() == null ? now.getData() != null : !last.getData().equals(now.getData()))) {
                    last = now;
                    listener.onEvent(now, null);
                }
            }
        });
    }
}
