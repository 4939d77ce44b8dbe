/*
 * Result of a gems-to-score redemption, read through Gson from the JSON keys status, msg and
 * fail_code; it extends BaseResponse.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class RedeemGemsToScoreResponse extends BaseResponse {
    @SerializedName("status")
    private boolean status;

    /**
     * msg holds a number, not text; Gson reads the msg key into an int.
     */
    @SerializedName("msg")
    private int msg;

    @SerializedName("fail_code")
    private int failCode;


    public boolean isStatus() {
        return status;
    }

    public int getFailCode() {
        return failCode;
    }


    public int getMsg() {
        return msg;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
