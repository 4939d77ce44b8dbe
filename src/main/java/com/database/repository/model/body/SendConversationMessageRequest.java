/*
 * Body for posting into a conversation: the conversation id, the message text and an optional
 * ExtraMessage sent under "extras", which itself holds a string also keyed "extras".
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 发送对话消息请求
 *
 */
public class SendConversationMessageRequest extends BaseRequest {

    /**
     * convId
     */
    @SerializedName("conv_id")
    private String convId;
    /**
     * message
     */
    @SerializedName("message")
    private String messagae;

    @SerializedName("extras")
    private ExtraMessage mExtraMessage;

    public void setConvId(String convId) {
        this.convId = convId;
    }

    /**
     * Passing null leaves "extras" out under Gson's default settings.
     */
    public void setExtraMessage(ExtraMessage extraMessage) {
        mExtraMessage = extraMessage;
    }

    /**
     * The field and setter are spelled messagae, but the JSON key is "message".
     */
    public void setMessagae(String messagae) {
        this.messagae = messagae;
    }

    /**
     * Nested object whose keys are camelCase, such as createdAt and messageId, unlike the outer
     * snake_case conv_id.
     */
    public static class ExtraMessage {
        /**
         * createdAt
         */
        @SerializedName("createdAt")
        private long createAt;
        /**
         * type
         */
        @SerializedName("type")
        private int type;
        /**
         * messageId
         */
        @SerializedName("messageId")
        private String messageId;
        /**
         * content
         */
        @SerializedName("content")
        private String content;
        /**
         * extras
         */
        @SerializedName("extras")
        private String extras;

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The field createAt is sent as "createdAt".
         */
        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        /**
         * A plain string, so any structured data must be encoded into it before it is set.
         */
        public void setExtras(String extras) {
            this.extras = extras;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
