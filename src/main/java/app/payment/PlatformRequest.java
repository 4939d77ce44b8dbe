package app.payment;

import com.database.repository.model.body.BaseRequest;

import j8.c;

/**
 * platform can only be set to "android"; appVersion is never assigned here.
 */
public final class PlatformRequest extends BaseRequest {
    @c("platform")
    private String platform;
    @c("app_version")
    private String appVersion;

    public void setPlatformAndroid() {
        this.platform = "android";
    }
}
