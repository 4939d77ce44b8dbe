/*
 * Gift request sent through Gson. It holds a room, a target, a gift id, a numeric send reason
 * taken from SendReasonType, a source defaulting to "pc", a ticket id, an int call id and a
 * separate drsource string; toString() prints all eight for logging.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 礼物服务体
 *
 */
public class SendMatchRoomGiftRequest extends BaseRequest {

    /**
     * room_id
     */
    @SerializedName("room_id")
    private String roomId;
    /**
     * target_uid
     */
    @SerializedName("target_uid")
    private long targetUid;
    /**
     * gift_id
     */
    @SerializedName("gift_id")
    private long giftId;
    /**
     * send_reason
     */
    @SerializedName("send_reason")
    private int sendReason;
    /**
     * source
     */
    @SerializedName("source")
    private String source = "pc";
    /**
     * ticket_id
     */
    @SerializedName("ticket_id")
    private String ticketId;
    /**
     * call_id
     */
    @SerializedName("call_id")
    private int call_id;

    /**
     * A key separate from source; both can be sent together.
     */
    @SerializedName("drsource")
    private String drSource;

    /**
     * 请求原因类型
     */
    public enum SendReasonType {
        /**
         * Each constant carries the number sent as send_reason: ASK gives 2 and SEND gives 1.
         */
        ASK(2),
        SEND(1);

        private int type;

        SendReasonType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    @Override
    public String toString() {
        return "SendMatchRoomGiftRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUid=" + targetUid +
                ", giftId=" + giftId +
                ", sendReason=" + sendReason +
                ", source='" + source + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", call_id=" + call_id +
                ", drSource='" + drSource + '\'' +
                '}';
    }

    /**
     * The matchId argument becomes call_id, an int, so ids beyond int range cannot be stored here.
     */
    public void setCallId(int matchId) {
        this.call_id = matchId;
    }

    public void setDrSource(String drSource) {
        this.drSource = drSource;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores only the constant's number, so SEND yields send_reason 1; a null argument throws
     * NullPointerException.
     */
    public void setSendReason(SendMatchRoomGiftRequest.SendReasonType reasonType) {
        this.sendReason = reasonType.getType();
    }

    /**
     * Replaces the "pc" default; null leaves source out under Gson's default settings.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

}
