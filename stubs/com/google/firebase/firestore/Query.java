// Stand-in for Cloud Firestore's Query (firebase-firestore, not served here): the documents
// directly in one collection, by document id or by one ordered field (documents lacking the field
// are left out, as in Firestore); listeners get the matching documents and what changed since the
// last snapshot.
package com.google.firebase.firestore;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    /**
     * Replaces any earlier ordering, unlike Firestore, where each further orderBy call adds
     * another sort key.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, field, direction);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(null, listener);
    }

    public ListenerRegistration addSnapshotListener(Activity activity, final EventListener<QuerySnapshot> listener) {
        return firestore.watch(activity, new Runnable() {
            private List<QueryDocumentSnapshot> last;

            @Override
            public void run() {
                List<QueryDocumentSnapshot> now = documents();
                List<DocumentChange> changes = new ArrayList<>();
                List<QueryDocumentSnapshot> before = last == null ? new ArrayList<QueryDocumentSnapshot>() : last;
                for (int i = 0; i < before.size(); i++) {
                    if (indexOf(now, before.get(i).getId()) < 0) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, before.get(i), -1));
                    }
                }
                for (int i = 0; i < now.size(); i++) {
                    int old = indexOf(before, now.get(i).getId());
                    if (old < 0) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, now.get(i), i));
                    } else if (!before.get(old).getData().equals(now.get(i).getData())) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, now.get(i), i));
                    }
                }
                if (last == null || !changes.isEmpty()) {
                    last = now;
                    listener.onEvent(new QuerySnapshot(now, changes), null);
                }
            }
        });
    }

    private static int indexOf(List<QueryDocumentSnapshot> documents, String id) {
        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    List<QueryDocumentSnapshot> documents() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
            String key = document.getKey();
            if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0
                    && (orderField == null || document.getValue().get(orderField) != null)) {
                found.add(new QueryDocumentSnapshot(key, document.getValue()));
            }
        }
        if (orderField != null) {
            Collections.sort(found, new Comparator<QueryDocumentSnapshot>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                    // Values are compared as Comparables, so a field holding mixed types throws
                    // here, while Firestore orders such values by type.
                    int order = ((Comparable<Object>) a.getData().get(orderField)).compareTo(b.getData().get(orderField));
                    return direction == Direction.DESCENDING ? -order : order;
                }
            });
        }
        return found;
    }
}
