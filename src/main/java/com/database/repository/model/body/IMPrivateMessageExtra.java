/*
 * Gson-mapped extra data for a private message, and the type that CheckSensitiveTextRequest in
 * this package holds as extra. parameter, uid, conv_id and type use annotated keys, while id uses
 * its field name.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class IMPrivateMessageExtra {

    /**
     * parameter
     */
    @SerializedName("parameter")
    private String parameter;
    /**
     * uid
     */
    @SerializedName("uid")
    private long uid;
    /**
     * conv_id
     */
    @SerializedName("conv_id")
    private String convId;

    /**
     * The JSON key "type" lands in msgType.
     */
    @SerializedName("type")
    private int msgType;

    private String id;

    public String getConvId() {
        return convId;
    }

    /**
     * getId() and setId() both turn null into "", so getId() never returns null, even when the
     * parsed JSON had no id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getParameter() {
        return parameter;
    }

    public long getUid() {
        return uid;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

}
