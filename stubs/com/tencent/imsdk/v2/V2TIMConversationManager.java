// Stand-in for the Tencent IM SDK (outside service): in-process replacement, conversations kept in memory, most recent last.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.post(() -> {
            V2TIMConversation c = conversations.get(conversationID);
            if (c == null) {
                callback.onError(6017, "no conversation " + conversationID);
            } else {
                callback.onSuccess(c);
            }
        });
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.post(() -> {
            List<V2TIMConversation> all = new ArrayList<>(conversations.values());
            Collections.reverse(all);
            // nextSeq is a plain offset into the newest-first list here: with 5 conversations, (0,
            // 3) gives 3 of them and nextSeq 3, then (3, 3) gives the last 2 and finished; the
            // SDK's nextSeq is a cursor that the caller passes back unchanged.
            int end = (int) Math.min(all.size(), nextSeq + count);
            callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList((int) nextSeq, end)), end, end == all.size()));
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.post(() -> callback.onSuccess(total()));
    }

    long total() {
        long n = 0;
        for (V2TIMConversation c : conversations.values()) {
            n += c.getUnreadCount();
        }
        return n;
    }

    void add(V2TIMMessage msg) {
        V2TIMConversation c = conversations.remove("c2c_" + msg.userID);
        boolean isNew = c == null;
        if (isNew) {
            c = new V2TIMConversation(msg.userID);
        }
        conversations.put(c.getConversationID(), c);
        c.messages.add(msg);
        changed(c, isNew);
    }

    void changed(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> list = Collections.singletonList(c);
        for (V2TIMConversationListener l : listeners) {
            if (isNew) {
                l.onNewConversation(list);
            } else {
                l.onConversationChanged(list);
            }
            l.onTotalUnreadMessageCountChanged(total());
        }
    }
}
