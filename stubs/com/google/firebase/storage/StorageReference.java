// Stand-in for Firebase Storage's StorageReference (firebase-storage, not served here): an object
// path in the stand-in's bucket folder. putFile copies the picked content there; the download
// Uri is the stored file's.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    /** The real UploadTask is a Task of its snapshot; this hands back that Task. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        File file = storage.file(path);
        file.getParentFile().mkdirs();
        try (InputStream in = storage.app().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(Uri.fromFile(file)));
    }

    public Task<Uri> getDownloadUrl() {
        File file = storage.file(path);
        if (!file.exists()) {
            return Tasks.forException(new IOException("Object does not exist at location."));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
