/*
 * Request body carrying a push token, sent under the key push_token alongside the fields of
 * BaseRequest. toString builds a labelled form of the token.
 */
package com.database.repository.model.body;

import android.support.v4.media.e_2;
import android.support.v4.media.f_2;

import com.google.gson.annotations.SerializedName;

public class UpdateFirebasePushTokenRequest extends BaseRequest {
    @SerializedName("push_token")
    private String pushToken;

    public void setPushToken(String str) {
        this.pushToken = str;
    }

    @Override
    public String toString() {
        return e_2.g(f_2.c("UpdateFirebasePushTokenRequest{pushToken='"), pushToken, '\'', '}');
    }
}
