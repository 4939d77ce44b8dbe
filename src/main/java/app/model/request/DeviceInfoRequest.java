/*
 * Gson request body describing this device and app. The constructor copies device id, language,
 * phone model, app version, time zone and the AppLog did into fields once, so later changes to
 * those sources are not reflected. Type and source stay 0 and null until their setters run.
 * LoginRequest extends it with a login token.
 */
package app.model.request;

import com.bytedance.applog.AppLog;

import analytics.AppLogManager;

import util.AppLogHolder;
import util.TimeUtils;

import java.util.Objects;

public class DeviceInfoRequest {
    @com.google.gson.annotations.SerializedName("type")
    private int type;

    @com.google.gson.annotations.SerializedName("source")
    private String source;

    /**
     * 用户设备 id
     */
    @com.google.gson.annotations.SerializedName("device_id")
    private String deviceId;

    /**
     * 语言
     */
    @com.google.gson.annotations.SerializedName("language")
    private String language;

    /**
     * 手机型号
     */
    @com.google.gson.annotations.SerializedName("phone_model_name")
    private String phoneModelName;

    /**
     * app版本
     */
    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion;

    /**
     * 时区
     */
    @com.google.gson.annotations.SerializedName("timezone")
    private int timezone;
    @com.google.gson.annotations.SerializedName("bddid")
    private String bddid;
    @com.google.gson.annotations.SerializedName("bundle_id")
    private final String bundleId = "com.example.android";

    public DeviceInfoRequest() {
        deviceId = AppLogHolder.getDeviceId();
        language = AppLogHolder.getLanguage();
        phoneModelName = AppLogHolder.getPhoneModelName();
        appVersion = "1.2.8";
        timezone = TimeUtils.getTimeZone();
        // Throws NullPointerException when AppLogManager.getInstance() returns null, so
        // construction fails before the did is read.
        Objects.requireNonNull(AppLogManager.getInstance());
        bddid = AppLog.getDid();
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
