// Stand-in for Firebase Storage (firebase-storage, not served here): the bucket is a folder in
// the running app's files dir, so stored objects are real files.
package com.google.firebase.storage;

import android.app.Application;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final Application app;

    private FirebaseStorage(Application app) {
        this.app = app;
    }

    public static synchronized FirebaseStorage getInstance() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        if (instance == null || instance.app != app) {
            instance = new FirebaseStorage(app);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File file(String path) {
        return new File(new File(app.getFilesDir(), "firebase-storage"), path);
    }

    Application app() {
        return app;
    }
}
