// Stand-in for Cloud Firestore (firebase-firestore, not served here): an in-memory document store,
// one for the running app as the real client is. Documents live under their full path
// ("Posts/abc/Comments/xyz"); writes resolve server timestamps, and every write re-runs the
// snapshot listeners on the main thread, which receive only what changed.
package com.google.firebase.firestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Object app;
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Runnable> watches = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings;
    private long lastServerTime;

    private FirebaseFirestore(Object app) {
        this.app = app;
    }

    /** The store of the running application (a new application starts with an empty store). */
    public static synchronized FirebaseFirestore getInstance() {
        Object app = currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    /** Stores (or with null removes) one document, then lets every listener see the change. */
    void write(String path, Map<String, Object> data) {
        if (data == null) {
            documents.remove(path);
        } else {
            // The server stamps each write after every earlier one, even within one millisecond.
            lastServerTime = Math.max(System.currentTimeMillis(), lastServerTime + 1);
            Map<String, Object> stored = new HashMap<>();
            for (Map.Entry<String, Object> field : data.entrySet()) {
                stored.put(field.getKey(), field.getValue() instanceof FieldValue ? new Date(lastServerTime) : field.getValue());
            }
            documents.put(path, stored);
        }
        for (Runnable watch : new ArrayList<>(watches)) {
            mainThread.post(watch);
        }
    }

    /** Runs the check now (the first snapshot) and after each write until removed. */
    ListenerRegistration watch(final Activity activity, final Runnable check) {
        final Runnable watch = new Runnable() {
            @Override
            public void run() {
                if (watches.contains(this)) {
                    check.run();
                }
            }
        };
        watches.add(watch);
        mainThread.post(watch);
        final ListenerRegistration registration = new ListenerRegistration() {
            @Override
            public void remove() {
                watches.remove(watch);
            }
        };
        if (activity != null) {
            // An activity-scoped listener ends when its activity stops.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityStopped(Activity stopped) {
                    if (stopped == activity) {
                        registration.remove();
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
                @Override public void onActivityCreated(Activity a, Bundle state) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
        }
        return registration;
    }
}
