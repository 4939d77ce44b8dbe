/*
 * Request body with a single float, timezone, serialized under that key next to the fields of
 * BaseRequest.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class VIPGemsRequest extends BaseRequest {
    @SerializedName("timezone")
    public float timezone;

    public float getTimezone() {
        return this.timezone;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }
}
