package com.database.repository.model.body;

import j8.c;

/**
 * 开始匹配请求体
 *
 */
public class StartOfMatchRequest extends BaseRequest {

    /**
     * roomId
     */
    @c("room_id")
    private String roomId;

    /**
     * roomId stays null unless this is called, and there is no getter.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
