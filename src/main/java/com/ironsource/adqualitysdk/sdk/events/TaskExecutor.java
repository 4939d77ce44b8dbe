/*
 * Routes Runnables either to one lazily started background HandlerThread or to the main looper.
 * The worker is created by the first submit, execute, enqueue or schedule call and reused after
 * that, so those tasks run one at a time in posting order. post sends work to the main thread, and
 * runNow runs a task on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutor {
    private static Handler worker;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls start only one thread and one handler.
     */
    private static synchronized Handler worker() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("adquality");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    public static void submit(Runnable task) {
        worker().post(task);
    }

    /**
     * Bypasses the worker and hands the task straight to the given executor.
     */
    public static void submit(Runnable task, Executor executor) {
        executor.execute(task);
    }

    public static void execute(Runnable task) {
        submit(task);
    }

    public static void enqueue(Runnable task) {
        submit(task);
    }

    public static void schedule(Runnable task, int delayMillis) {
        // The delay is measured on the looper's uptime clock, which does not advance while the
        // device is in deep sleep.
        worker().postDelayed(task, delayMillis);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task, Handler handler) {
        handler.post(task);
    }

    public static void runNow(Runnable task) {
        task.run();
    }
}
