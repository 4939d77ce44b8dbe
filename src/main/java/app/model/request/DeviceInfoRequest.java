package app.model.request;

import com.bytedance.applog.AppLog;

import analytics.AppLogManager;

import util.AppLogHolder;
import util.TimeUtils;

import java.util.Objects;

/**
 * Device fields are read once, in the constructor. Type and source stay 0 and null until their
 * setters run.
 */
public class DeviceInfoRequest {
    @j8.c("type")
    private int type;

    @j8.c("source")
    private String source;

    /**
     * 用户设备 id
     */
    @j8.c("device_id")
    private String deviceId;

    /**
     * 语言
     */
    @j8.c("language")
    private String language;

    /**
     * 手机型号
     */
    @j8.c("phone_model_name")
    private String phoneModelName;

    /**
     * app版本
     */
    @j8.c("app_version")
    private String appVersion;

    /**
     * 时区
     */
    @j8.c("timezone")
    private int timezone;
    @j8.c("bddid")
    private String bddid;
    @j8.c("bundle_id")
    private final String bundleId = "com.example.android";

    public DeviceInfoRequest() {
        deviceId = AppLogHolder.getDeviceId();
        language = AppLogHolder.getLanguage();
        phoneModelName = AppLogHolder.getPhoneModelName();
        appVersion = "1.2.8";
        timezone = TimeUtils.getTimezone();
        // Throws NullPointerException if the manager instance is null, before the did is read.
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
