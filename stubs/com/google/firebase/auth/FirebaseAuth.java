// Stand-in for Firebase Auth (outside service): accepts the Google credential it is given; there is only a Google account if a test set one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.trySetResult(new AuthResult(new FirebaseUser(credential.idToken)));
        return source.getTask();
    }
}
