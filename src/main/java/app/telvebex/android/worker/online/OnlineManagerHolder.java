/*
 * Holds the process-wide OnlineStatusManager, created when this class first loads.
 */
package app.telvebex.android.worker.online;

public final class OnlineManagerHolder {
    public static final OnlineStatusManager manager = new OnlineStatusManager();
}
