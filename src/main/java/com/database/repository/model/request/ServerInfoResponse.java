package com.database.repository.model.request;

import j8.c;

public class ServerInfoResponse extends BaseResponse {
    @c("server_time")
    public long serverTime;

    /**
     * Returns 0 when server_time was never set.
     */
    public long getServerTime() {
        return serverTime;
    }
}
