/*
 * Receives batches mapping each user ID to true when online, false otherwise.
 */
package app.telvebex.android.worker.online;

import java.util.HashMap;

public interface OnlineStatusCallback {
    void onStatusChanged(HashMap<String, Boolean> result);
}
