// Stand-in for the Tencent IM SDK (outside service): in-process replacement, login, presence and the far-side entry points; all state changes and callbacks run on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class V2TIMManager {
    // Far side: sees every message the app sends, as (receiver user id, message).
    public static volatile BiConsumer<String, V2TIMMessage> sentHook;
    static final V2TIMManager instance = new V2TIMManager();
    static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    final List<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();
    final Map<String, Integer> statuses = new HashMap<>();
    final Set<String> subscribed = new HashSet<>();
    volatile String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Far side: delivers msg (made by createTextMessage/createCustomMessage) from fromUserID to the logged-in user.
    public static void receive(String fromUserID, V2TIMMessage msg, boolean onlineUserOnly) {
        post(() -> {
            msg.userID = fromUserID;
            msg.timestamp = System.currentTimeMillis() / 1000;
            if (!onlineUserOnly) {
                conversationManager.add(msg);
            }
            for (V2TIMAdvancedMsgListener l : messageManager.listeners) {
                l.onRecvNewMessage(msg);
            }
        });
    }

    // Far side: the server's relay of a message the logged-in user sent toUserID through it: kept in their history as
    // the user's own, already read.
    public static void relay(String toUserID, V2TIMMessage msg) {
        post(() -> {
            msg.userID = toUserID;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.self = true;
            msg.read = true;
            conversationManager.add(msg);
        });
    }

    // Far side: sets userID's V2TIMUserStatus type; subscribers hear onUserStatusChanged.
    public static void setUserStatus(String userID, int statusType) {
        post(() -> {
            instance.statuses.put(userID, statusType);
            if (instance.subscribed.contains(userID)) {
                List<V2TIMUserStatus> list = Collections.singletonList(instance.status(userID));
                for (V2TIMSDKListener l : instance.listeners) {
                    l.onUserStatusChanged(list);
                }
            }
        });
    }

    /**
     * sdkAppID and config are ignored, and listeners hear onConnecting and then onConnectSuccess
     * with no network attempt, so onConnectFailed never comes; the SDK first connects to its
     * servers.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        post(() -> {
            for (V2TIMSDKListener l : listeners) {
                l.onConnecting();
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        listeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    /**
     * Any userSig is accepted and login always succeeds, where the SDK checks the signature and
     * can fail.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        post(() -> {
            loginUser = userID;
            callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        post(() -> {
            loginUser = null;
            callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * 1 and 3 match the SDK's logged-in and logged-out codes; 2, logging in, never occurs here
     * because login completes in one step.
     */
    public int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        post(() -> {
            subscribed.addAll(userIDList);
            callback.onSuccess();
        });
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        post(() -> {
            List<V2TIMUserStatus> list = new ArrayList<>();
            for (String id : userIDList) {
                list.add(status(id));
            }
            callback.onSuccess(list);
        });
    }

    V2TIMUserStatus status(String id) {
        return new V2TIMUserStatus(id, id.equals(loginUser) ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                : statuses.getOrDefault(id, V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED));
    }
}
