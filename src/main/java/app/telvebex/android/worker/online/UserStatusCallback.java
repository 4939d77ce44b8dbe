/*
 * Turns the answer to a one-off getUserStatus query into the same ID-to-online map used for
 * pushes. It then hands that map to each listener of the owning manager.
 */
package app.telvebex.android.worker.online;

import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UserStatusCallback implements V2TIMValueCallback {
    public final OnlineStatusManager manager;

    public UserStatusCallback(OnlineStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        // The raw callback type delivers an Object, which is cast back to the status list.
        List<V2TIMUserStatus> list = (List<V2TIMUserStatus>) o;
        HashMap<String, Boolean> result = new HashMap<>();
        for (V2TIMUserStatus status :
                list) {
            // Unlike the push path, the logged-in user's own ID is not skipped here.
            OnlineStatusManager.logger.debug("getUserStatus {}", status.getUserID() + " - " + status.getStatusType());
            result.put(status.getUserID(), status.getStatusType() == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
        }

        if (result.isEmpty()) {
            return;
        }
        for (OnlineStatusCallback listener :
                (ArrayList<OnlineStatusCallback>) manager.listeners) {
            listener.onStatusChanged(result);
        }
    }

    @Override
    public void onError(int code, String desc) {

    }
}
