package com.database.repository.im.data;

import com.database.repository.model.request.BaseResponse;

import j8.c;

public class GetTranslatorTokenResponse extends BaseResponse {
    /**
     * access_token
     */
    @c("access_token")
    private String accessToken;

    /**
     * May return null, because nothing here supplies a default token.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
