/*
 * Gson request body that adds to BaseRequest the time zone, read once at construction, and a fixed
 * app version; the nullable constructor argument goes straight to BaseRequest.
 */
package app.model.request;

import androidx.annotation.Nullable;

import com.database.repository.model.body.BaseRequest;

import util.TimeUtils;

public final class AppInfoRequest2 extends BaseRequest {
    /**
     * 时区
     */
    @com.google.gson.annotations.SerializedName("timezone")
    private int timezone = TimeUtils.getTimeZone();

    /**
     * app版本
     */
    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion = "1.2.8";

    public AppInfoRequest2(@Nullable String value) {
        super(value);
    }
}
