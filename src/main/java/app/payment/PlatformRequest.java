/*
 * Request body with "platform" and "app_version" JSON fields; setPlatformAndroid sets the platform
 * to the fixed value "android".
 */
package app.payment;

import com.database.repository.model.body.BaseRequest;

import com.google.gson.annotations.SerializedName;

public final class PlatformRequest extends BaseRequest {
    @SerializedName("platform")
    private String platform;
    @SerializedName("app_version")
    private String appVersion;

    public void setPlatformAndroid() {
        this.platform = "android";
    }
}
