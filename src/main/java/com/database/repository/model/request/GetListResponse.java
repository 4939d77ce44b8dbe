/*
 * Holds one page of a conversation list parsed by Gson: the conversations, whether another page
 * exists, and the cursor for asking for it. Each @SerializedName must match its JSON key exactly.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListResponse extends BaseResponse {


    @SerializedName("has_next")
    public boolean hasNext;

    /**
     * Read together with hasNext when requesting the following page; Gson leaves it null if the
     * page_cursor key is absent.
     */
    @SerializedName("page_cursor")
    public String pageCursor;

    @SerializedName("conversation_list")
    public List<Conversation> conversations;

    @Override
    public String toString() {
        return "GetListResponse{" +
                "conversations=" + conversations +
                ", hasNext=" + hasNext +
                ", pageCursor='" + pageCursor + '\'' +
                '}';
    }

    public List<Conversation> getConversationResponseList() {
        return conversations;
    }

    public String getPageCursor() {
        return pageCursor;
    }

    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
