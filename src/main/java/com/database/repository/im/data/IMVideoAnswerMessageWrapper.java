/*
 * Gson envelope that pairs a "type" string with a "data" payload parsed as GetVideoCallResponse;
 * the fields are public, so the getters and setters are only one way in.
 */
package com.database.repository.im.data;

import com.database.repository.model.request.GetVideoCallResponse;

import com.google.gson.annotations.SerializedName;

public class IMVideoAnswerMessageWrapper {

    @SerializedName("data")
    public GetVideoCallResponse data;
    /**
     * type :
     */

    @SerializedName("type")
    public String type;

    public GetVideoCallResponse getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(GetVideoCallResponse data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
