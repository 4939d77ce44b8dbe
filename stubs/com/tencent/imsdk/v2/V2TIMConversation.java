// Stand-in for the Tencent IM SDK (outside service): in-process replacement, a C2C conversation and its history.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        int n = 0;
        for (V2TIMMessage m : messages) {
            if (!m.self && !m.read) {
                n++;
            }
        }
        return n;
    }

    public V2TIMMessage getLastMessage() {
        return messages.get(messages.size() - 1);
    }
}
