package com.database.repository.im.data;

import com.database.repository.model.request.GetVideoCallResponse;

import j8.c;

/**
 * data and type are public, so they can be written without the setters, and either may be null.
 */
public class IMVideoAnswerMessageWrapper {

    @c("data")
    public GetVideoCallResponse data;
    /**
     * type :
     */

    @c("type")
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
