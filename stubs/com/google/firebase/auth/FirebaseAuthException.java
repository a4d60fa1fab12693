// Stand-in for Firebase Authentication's FirebaseAuthException (firebase-auth, not served here):
// the failure a task of the FirebaseAuth stand-in carries.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
