/*
 * Response body that Gson fills from JSON; it adds the "access_token" value, which
 * getAccessToken() returns as null when absent.
 */
package com.database.repository.im.data;

import com.database.repository.model.request.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class GetTranslatorTokenResponse extends BaseResponse {
    /**
     * access_token
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
