package com.database.repository.model.body;

import j8.c;

/**
 * 发送对话消息请求
 *
 */
public class SendConversationMessageRequest extends BaseRequest {

    /**
     * convId
     */
    @c("conv_id")
    private String convId;
    /**
     * message
     */
    @c("message")
    private String messagae;

    @c("extras")
    private ExtraMessage mExtraMessage;

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public void setExtraMessage(ExtraMessage extraMessage) {
        mExtraMessage = extraMessage;
    }

    public void setMessagae(String messagae) {
        this.messagae = messagae;
    }

    /**
     * Every field stays 0 or null until set. There are no getters, so nothing here reads them
     * back.
     */
    public static class ExtraMessage {
        /**
         * createdAt
         */
        @c("createdAt")
        private long createAt;
        /**
         * type
         */
        @c("type")
        private int type;
        /**
         * messageId
         */
        @c("messageId")
        private String messageId;
        /**
         * content
         */
        @c("content")
        private String content;
        /**
         * extras
         */
        @c("extras")
        private String extras;

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Stored as given, since the setter applies no unit conversion.
         */
        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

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
