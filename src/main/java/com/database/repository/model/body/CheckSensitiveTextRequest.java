/*
 * Carries a text with its type, recipient uid, message id, message type, unread count and an
 * IMPrivateMessageExtra from this package, all with getters and setters. Only text and type are
 * annotated; the other fields rely on their snake_case names as JSON keys.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 检测敏感词请求体
 *
 */
public class CheckSensitiveTextRequest extends BaseRequest {

    /**
     * extra
     */
    private IMPrivateMessageExtra extra;
    /**
     * messageId
     */
    private String message_id;
    /**
     * recipientId
     */
    private long recipient_uid;

    /**
     * text
     */
    @SerializedName("text")
    private String text;
    /**
     * type
     */
    @SerializedName("type")
    private int type;

    private int message_type;

    private int message_unread;

    /**
     * Leaves out message_type and message_unread, so log lines do not show them.
     */
    @Override
    public String toString() {
        return "CheckSensitiveTextRequest{" +
                "text='" + text + '\'' +
                ", type=" + type +
                ", extra='" + extra + '\'' +
                ", messageId='" + message_id + '\'' +
                ", recipientId='" + recipient_uid + '\'' +
                '}';
    }

    public IMPrivateMessageExtra getExtra() {
        return extra;
    }

    /**
     * Both this getter and setMessage_id turn null into "", so a body filled through the setter
     * sends "" rather than omitting message_id.
     */
    public String getMessage_id() {
        return message_id == null ? "" : message_id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public int getMessage_unread() {
        return message_unread;
    }

    public long getRecipient_uid() {
        return recipient_uid;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setExtra(IMPrivateMessageExtra extra) {
        this.extra = extra;
    }

    public void setMessage_id(String messageId) {
        this.message_id = messageId == null ? "" : messageId;
    }

    public void setMessage_type(int messageType) {
        this.message_type = messageType;
    }

    public void setMessage_unread(int messageUnread) {
        this.message_unread = messageUnread;
    }

    /**
     * The parameter recipientId is stored under the key recipient_uid.
     */
    public void setRecipient_uid(long recipientId) {
        this.recipient_uid = recipientId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
