// Stand-in for Firebase Cloud Messaging (outside service): there is no push service, so no token is issued.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        e(this, source);
        return source.getTask();
    }

    public static void e(FirebaseMessaging messaging, TaskCompletionSource source) {
        source.trySetException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
