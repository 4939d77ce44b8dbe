// Stand-in for the Tencent IM SDK (outside service): in-process replacement, sends, stores and reads C2C messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // A listener already registered is not added again.
        listeners.addIfAbsent(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    // Online-only messages reach the far side but are kept in no history.
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // groupID, priority and offlinePushInfo are ignored, and onProgress is never called; the
        // only failure is the 6014 login check, unlike the SDK, whose send goes through its
        // server.
        V2TIMManager.post(() -> {
            if (V2TIMManager.instance.loginUser == null) {
                if (callback != null) {
                    callback.onError(6014, "not logged in");
                }
                return;
            }
            message.userID = receiver;
            message.self = true;
            message.read = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            if (!onlineUserOnly) {
                V2TIMManager.conversationManager.add(message);
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
            if (V2TIMManager.sentHook != null) {
                V2TIMManager.sentHook.accept(receiver, message);
            }
        });
        return message.msgID;
    }

    // Newest first, older than lastMsg (from the newest when null).
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.post(() -> {
            List<V2TIMMessage> result = new ArrayList<>();
            V2TIMConversation c = V2TIMManager.conversationManager.conversations.get("c2c_" + userID);
            if (c != null) {
                int end = lastMsg == null ? c.messages.size() : c.messages.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(c.messages.get(i));
                }
            }
            callback.onSuccess(result);
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.post(() -> {
            V2TIMConversation c = V2TIMManager.conversationManager.conversations.get("c2c_" + userID);
            if (c != null) {
                for (V2TIMMessage m : c.messages) {
                    m.read = true;
                }
                V2TIMManager.conversationManager.changed(c, false);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        // Read flags are set only locally here, so no receipt reaches the senders, who in the SDK
        // would hear onRecvMessageReadReceipts.
        V2TIMManager.post(() -> {
            for (V2TIMMessage m : messageList) {
                m.read = true;
            }
            callback.onSuccess();
        });
    }
}
