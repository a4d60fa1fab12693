// Stand-in for Firebase Authentication (firebase-auth, not served here): in-memory email and
// password accounts of the running app (a new application starts with none), with the service's
// rules and error messages for the calls the app makes; reset mails are recorded, not sent.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    private static final String UID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final Object app;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    final List<String> resetMails = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(Object app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        Object app = currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static Task<AuthResult> failure(String message) {
        return Tasks.forException(new FirebaseAuthException(message));
    }

    private Task<AuthResult> signedIn(final FirebaseUser user) {
        currentUser = user;
        // The returned task is already complete, where the real service's task completes later,
        // after a network call.
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // An empty email gives a failed task here, where the real call throws
        // IllegalArgumentException for an empty email or password before any task exists.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return failure("The email address is badly formatted.");
        }
        if (password.length() < 6) {
            return failure("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (users.containsKey(email)) {
            return failure("The email address is already in use by another account.");
        }
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARACTERS.charAt(RANDOM.nextInt(UID_CHARACTERS.length())));
        }
        FirebaseUser user = new FirebaseUser(uid.toString(), email);
        users.put(email, user);
        passwords.put(email, password);
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // Addresses are looked up exactly as typed, so a different letter case finds no account,
        // unlike the real service, which compares them without regard to case.
        if (!users.containsKey(email)) {
            return failure("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (!passwords.get(email).equals(password)) {
            return failure("The password is invalid or the user does not have a password.");
        }
        return signedIn(users.get(email));
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        final List<String> methods = users.containsKey(email)
                ? Collections.singletonList("password") : Collections.<String>emptyList();
        return Tasks.<SignInMethodQueryResult>forResult(new SignInMethodQueryResult() {
            @Override
            public List<String> getSignInMethods() {
                return methods;
            }
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException(
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        resetMails.add(email);
        return Tasks.forResult(null);
    }
}
