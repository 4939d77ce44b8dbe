/*
 * Write-only body for continuing a private call: setters fill the target, room, duration, coupon,
 * source and pc_type, and Gson sends them under the annotated keys; toString() lists all six for
 * logging.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class ContinuePrivateCallRequest extends BaseRequest implements PcType {
    /**
     * duration
     */
    @SerializedName("duration")
    private Long duration;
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
     * drsource
     */
    @SerializedName("drsource")
    private String source;

    @SerializedName("coupon_id")
    private long couponId;

    /**
     * Sent as 0 unless setPcType is called.
     */
    @SerializedName("pc_type")
    private int pcType = 0;

    @Override
    public String toString() {
        return "ContinuePrivateCallRequest{" +
                "targetUid=" + targetUid +
                ", duration=" + duration +
                ", couponId=" + couponId +
                ", roomId='" + roomId + '\'' +
                ", source='" + source + '\'' +
                ", pcType=" + pcType +
                '}';
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    /**
     * duration is a boxed Long, so until this is called it stays null and Gson's default settings
     * leave it out of the JSON; the long argument is autoboxed.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPcType(int pcType) {
        this.pcType = pcType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
