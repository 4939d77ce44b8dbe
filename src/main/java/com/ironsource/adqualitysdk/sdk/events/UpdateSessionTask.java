/*
 * Copies session details from a TaskManager onto the registry's task for a key: sdk key, endpoint,
 * device id, auth token, bundle id and resolved token. The device id is checked right after it is
 * copied, and either of two reserved values is swapped for a third decoded value before the
 * remaining fields are filled. Nothing changes when the task is missing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class UpdateSessionTask extends SafeRunnable {
    public TaskRegistry owner;
    public String key;
    public TaskManager session;

    @Override
    public final void execute() {
        Task2 task = TaskRegistry.getTask(this.owner, this.key);
        if (task != null) {
            TaskManager taskManager = this.session;
            taskManager.getSessionId();
            task.sdkKey = taskManager.getSdkKey();
            task.endpoint = taskManager.getEndpoint();
            task.deviceId = taskManager.getDeviceId();
            // Either of two placeholder ids is replaced by a third decoded value.
            replaceId: {
                // First comparison; a match skips the second check and goes straight to the
                // replacement.
                if (!Task2.decodeText("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern().equals(task.deviceId)) {
                    int step = Task2.flowState + 61;
                    Task2.flowSeed = step % 128;
                    int parity = step % 2;
                    if (!Task2.decodeText("",
                            -ImageFormat.getBitsPerPixel(0)).intern().equals(task.deviceId)) {
                        // Neither value matched, so the copied device id is kept.
                        break replaceId;
                    }
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The replacement comes after the deviceId copy above; in the other order, the
                // session value would overwrite it.
                task.deviceId = Task2.decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                        "", ImageFormat.getBitsPerPixel(0) + 225, 2 - ImageFormat.getBitsPerPixel(0),
                        true).intern();
                int step = Task2.flowState + 61;
                Task2.flowSeed = step % 128;
                int parity = step % 2;
            }
            task.authToken = taskManager.getAuthToken();
            task.bundleId = taskManager.getBundleId();
            task.resolvedToken = taskManager.resolveToken();
        }
    }

    public UpdateSessionTask(TaskRegistry taskRegistry, String key, TaskManager taskManager) {
        this.owner = taskRegistry;
        this.key = key;
        this.session = taskManager;
    }
}
