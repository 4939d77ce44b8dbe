/*
 * Gson request body for binding an account from this device. Bundle id, device id, language, phone
 * model, app version and time zone are final and filled by field initializers when the object is
 * created, so a request built earlier keeps the values of that moment. Callers then fill in the
 * variable part: the register token and token through setters, the migrate user id through its
 * public field, and the type through setTypeMigrate, which otherwise stays 0.
 */
package app.model.request;

import util.AppLogHolder;
import util.TimeUtils;

public final class BindAccountRequest {
    @com.google.gson.annotations.SerializedName("bundle_id")
    private final String bundleId = "com.example.android";

    /**
     * 用户设备 id
     */
    @com.google.gson.annotations.SerializedName("device_id")
    private final String deviceId = AppLogHolder.getDeviceId();

    /**
     * 语言
     */
    @com.google.gson.annotations.SerializedName("language")
    private final String language = AppLogHolder.getLanguage();

    /**
     * app版本
     */
    @com.google.gson.annotations.SerializedName("app_version")
    private final String appVersion = "1.2.8";

    /**
     * 手机型号
     */
    @com.google.gson.annotations.SerializedName("phone_model_name")
    private final String phoneModelName = AppLogHolder.getPhoneModelName();
    /**
     * 时区
     */
    @com.google.gson.annotations.SerializedName("timezone")
    private final int timezone = TimeUtils.getTimeZone();

    @com.google.gson.annotations.SerializedName("type")
    private int type;

    @com.google.gson.annotations.SerializedName("register_token")
    private String registerToken;

    @com.google.gson.annotations.SerializedName("token")
    private String token;

    @com.google.gson.annotations.SerializedName("migrate_user_id")
    public Long migrateUserId;

    /**
     * Debug text labels each field by name; migrateUserId is printed under the label userId, and a
     * null Long appends as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.f_2.c("BindAccountRequest{deviceId='");
        android.support.v4.media.d_2.i(sb, this.deviceId, '\'', ", language='");
        android.support.v4.media.d_2.i(sb, this.language, '\'', ", phoneModelName='");
        android.support.v4.media.d_2.i(sb, this.phoneModelName, '\'', ", appVersion='");
        android.support.v4.media.d_2.i(sb, this.appVersion, '\'', ", timezone=");
        sb.append(this.timezone);
        sb.append(", bundleId='");
        android.support.v4.media.d_2.i(sb, this.bundleId, '\'', ", type=");
        sb.append(this.type);
        sb.append(", registerToken='");
        android.support.v4.media.d_2.i(sb, this.registerToken, '\'', ", token='");
        android.support.v4.media.d_2.i(sb, this.token, '\'', ", userId=");
        sb.append(this.migrateUserId);
        sb.append('}');
        return sb.toString();
    }

    public final void setRegisterToken(String registerToken) {
        this.registerToken = registerToken;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * This is the only method that writes type: it sets 2, and nothing here sets it back to 0.
     */
    public final void setTypeMigrate() {
        this.type = 2;
    }
}
