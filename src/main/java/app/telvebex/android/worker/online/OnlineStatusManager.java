/*
 * Bridges the V2TIM SDK's user-status events to registered OnlineStatusCallback listeners.
 * Construction registers an SDK listener that turns pushed status changes into an ID-to-online
 * map. subscribeOnlineStatus asks the SDK both to push future changes for the given IDs and to
 * fetch their current status. UserStatusCallback fans that answer out to the same listeners list.
 */
package app.telvebex.android.worker.online;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OnlineStatusManager {

    public static final Logger logger = LoggerFactory.getLogger(OnlineStatusManager.class);
    /**
     * This list is shared with UserStatusCallback, which iterates it directly. addListener keeps
     * its entries distinct.
     */
    public final ArrayList listeners = new ArrayList();

    public OnlineStatusManager() {
        V2TIMSDKListener v2TIMSDKListener = new V2TIMSDKListener() {
            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> list) {
                String selfId = V2TIMManager.getInstance().getLoginUser();
                HashMap<String, Boolean> result = new HashMap<>();
                for (V2TIMUserStatus status :
                        list) {
                    // The logged-in user's own status is dropped, so a batch holding only that
                    // entry produces no callback.
                    if (status.getUserID().equals(selfId)) {
                        continue;
                    }
                    // Any status type other than online maps to false.
                    result.put(status.getUserID(), status.getStatusType() == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
                    logger.debug("onUserStatusChanged {}", status.getUserID() + " - " + status.getStatusType());
                }

                if (result.isEmpty()) {
                    return;
                }
                for (OnlineStatusCallback listener :
                        (ArrayList<OnlineStatusCallback>) listeners) {
                    listener.onStatusChanged(result);
                }

            }
        };


        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);
    }

    public final void addListener(OnlineStatusCallback listener) {
        if (listener == null) {
            return;
        }
        // Duplicate adds are ignored, which lets AdapterOnLineHelper add the same listener on
        // create, start and resume without stacking copies.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void subscribe(String user) {
        if (TextUtils.isEmpty(user)) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(user);

        subscribeOnlineStatus(ids);
    }

    public final synchronized void subscribeOnlineStatus(List<String> user) {
        logger.debug("subscribeOnlineStatus= {}", user);
        if (user.size() > 0) {
            // The subscription covers later pushes to onUserStatusChanged. getUserStatus fetches
            // the present state once and is answered through UserStatusCallback.
            V2TIMManager.getInstance().subscribeUserStatus(user, new SubscribeCallback());
            V2TIMManager.getInstance().getUserStatus(user, new UserStatusCallback(this));
        }
    }

    public final void removeListener(OnlineStatusCallback listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }
}
