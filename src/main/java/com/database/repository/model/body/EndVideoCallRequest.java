/*
 * Request body for ending a video call, sent by Gson with duration, room_id, target_uid, pc_type
 * and call_connected; only the room id and the connect flag can be read back.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class EndVideoCallRequest extends BaseRequest implements PcType{
    /**
     * duration
     */
    @SerializedName("duration")
    private long duration;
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
     * Sent as 0 unless setPcType is called.
     */
    @SerializedName("pc_type")
    private int pcType = 0;

    /**
     * The Java name connect maps to "call_connected" and defaults to false.
     */
    @SerializedName("call_connected")
    private boolean connect;

    public String getRoomId() {
        return roomId;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPcType(int pcType) {
        this.pcType = pcType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
