/*
 * Request body for a video call: call id, conversation scene, target user id and pc type and
 * scene, each sent under its snake_case key beside BaseRequest's fields. pcType starts at 0 unless
 * setPcType is called.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class VideoChatRequest extends BaseRequest implements PcType {
    @SerializedName("call_id")
    private int callId;
    @SerializedName("conv_scene")
    private int convScene;
    @SerializedName("target_uid")
    private long targetUid;
    @SerializedName("pc_type")
    private int pcType = 0;
    @SerializedName("pc_scene")
    private int pcScene;

    public int getConvScene() {
        return convScene;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setConvScene(int convScene) {
        this.convScene = convScene;
    }

    public void setPcScene(int pcScene) {
        this.pcScene = pcScene;
    }

    public void setPcType(int pcType) {
        this.pcType = pcType;
    }

    /**
     * Despite its name, this setter stores into targetUid, which is sent as target_uid.
     */
    public void setUserId(long userId) {
        this.targetUid = userId;
    }
}
