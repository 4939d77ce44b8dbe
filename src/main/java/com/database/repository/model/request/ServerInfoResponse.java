/*
 * Reads the server time from the server_time key of a JSON response into a long.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class ServerInfoResponse extends BaseResponse {
    @SerializedName("server_time")
    public long serverTime;

    public long getServerTime() {
        return serverTime;
    }
}
