/*
 * Request body that adds one conversation id, sent as "conv_id", to BaseRequest.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 请求体
 *
 */
public class ConversationRequest extends BaseRequest {

    /**
     * convId
     */
    @SerializedName("conv_id")
    private String convId;

    public void setConvId(String convId) {
        this.convId = convId;
    }
}
