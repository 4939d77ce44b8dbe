package com.database.repository.model.body;

import j8.c;

/**
 * pcType starts at 0 unless setPcType is called. callId, convScene and pcScene default to 0.
 */
public class VideoChatRequest extends BaseRequest implements PcType {
    @c("call_id")
    private int callId;
    @c("conv_scene")
    private int convScene;
    @c("target_uid")
    private long targetUid;
    @c("pc_type")
    private int pcType = 0;
    @c("pc_scene")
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
     * This fills target_uid, not any id of the caller.
     */
    public void setUserId(long userId) {
        this.targetUid = userId;
    }
}
