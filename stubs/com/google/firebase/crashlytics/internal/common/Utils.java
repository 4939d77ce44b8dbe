// Stand-in for the Crashlytics task helpers (outside service) that merged lambda classes call.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.CountDownLatch;

public final class Utils {
    public static Object b(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) source.trySetResult(task.getResult());
        else source.trySetException(task.getException());
        return null;
    }

    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }

    public static Object d(TaskCompletionSource source, Task task) {
        return b(source, task);
    }
}
