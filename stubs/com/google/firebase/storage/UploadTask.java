// Stand-in for Firebase Storage's UploadTask (firebase-storage, not served here): only its
// TaskSnapshot, the result StorageReference.putFile's Task carries.
package com.google.firebase.storage;

import android.net.Uri;

public class UploadTask {

    public static class TaskSnapshot {
        private final Uri downloadUrl;

        TaskSnapshot(Uri downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public Uri getDownloadUrl() {
            return downloadUrl;
        }
    }
}
