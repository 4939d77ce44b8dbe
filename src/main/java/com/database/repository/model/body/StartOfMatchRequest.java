/*
 * Request body that adds one room id, sent as "room_id", to BaseRequest.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 开始匹配请求体
 *
 */
public class StartOfMatchRequest extends BaseRequest {

    /**
     * roomId
     */
    @SerializedName("room_id")
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
