/*
 * Wraps the AppLog analytics library for two loggers at once: the global AppLog and the separate
 * appLogInstance created when the class loads. createConfig builds the start-up configuration.
 * setUserId and setUserProperties push the user identity and header fields into both loggers.
 * traceEvent hands events to DelayedTasks.post as EventTask or MultiTask objects.
 * setUserProperties reads AppHolder.mContext, so it can only run once that context is set, and the
 * two loggers get different header maps: one with client_ keys and one with DR_ and plain keys.
 */
package analytics;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.picker.Picker;
import com.database.repository.model.request.MineUser;
import com.telvebex.android.R;

import util.AppLogHolder;
import util.TimeUtils;

import app.entry.AppHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ads.popup.MultiTask;

import util.DelayedTasks;

import userinfo.GenderHelper;

public final class AppLogManager {

    public static final Logger log = LoggerFactory.getLogger(AppLogManager.class);

    /**
     * Filled lazily by getInstance; it stays null until the first call.
     */
    public static AppLogManager instance;

    /**
     * Second AppLog instance, created once at class load; every user id, header map and
     * parameterless event from this class goes to it as well as to the global AppLog.
     */
    public static final IAppLogInstance appLogInstance = AppLog.newInstance();

    /**
     * Double-checked locking: the unlocked test skips the lock once the instance exists, and the
     * test inside the lock stops two racing threads from each creating one.
     */
    public static AppLogManager getInstance() {
        if (instance == null) {
            synchronized (AppLogManager.class) {
                if (instance == null) {
                    instance = new AppLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh config on every call with the given app id and the fixed channel "Play
     * Store"; the Picker takes the config object, so it can only be built after the config exists.
     */
    public InitConfig createConfig(Application application, String appId) {
        InitConfig config;
        config = new InitConfig(appId, "Play Store");
        config.setUriConfig(1);

        config.setPicker(new Picker(application, config));
        config.setAbEnable(true);

        // The SDK starts with this config, and events from web views are neither bridged nor
        // collected.
        config.setAutoStart(true);
        config.setH5BridgeEnable(false);
        // 关闭SDK抓取屏幕上点击事件
        config.setAutoTrackEnabled(false);
        config.setH5CollectEnable(false);

        return config;
    }

    /**
     * The id becomes a decimal string, e.g. 42 gives "42", and is set on both loggers so their
     * events carry the same user.
     */
    public void setUserId(long uid) {
        AppLog.setUserUniqueID(String.valueOf(uid));
        appLogInstance.setUserUniqueID(String.valueOf(uid));
    }

    /**
     * 上传埋点事件数据
     *
     * @param eventName   埋点事件名称
     * @param eventParams 埋点事件属性值
     */
    public void traceEvent(String eventName, @Nullable Map<String, String> eventParams) {
        log.debug("traceEvent: eventName = " + eventName);
        // Null params take the EventTask path with kind 0, which ends in onEventV3 on both
        // loggers; non-null params are copied into a JSONObject and posted as a MultiTask with
        // kind 1.
        if (eventParams == null) {
            DelayedTasks.post(new EventTask(eventName, 0));
        } else {
            JSONObject jsonObject = new JSONObject();
            // A JSONException ends the copy loop; pairs already copied stay, and the event is
            // still posted with them.
            try {
                for (Map.Entry<String, String> entry : eventParams.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                // ignore
            }
            DelayedTasks.post(new MultiTask(eventName, jsonObject, 1));
        }
    }

    /**
     * Fills two header maps from the user and the device: map goes to appLogInstance and map1 to
     * the global AppLog. With a null user, only device, language, time zone, version and app
     * fields are set, and no user id is set.
     */
    public void setUserProperties(MineUser mineUser)
    {
        if(mineUser != null)
        {
            setUserId(mineUser.getUid());
        }
        HashMap<String, Object> map = new HashMap<>();
        if(mineUser != null)
        {
            setUserId(mineUser.getUid());
            map.put("client_age", String.valueOf(mineUser.getAge()));
            String banStatus;
            // Ban code 1 maps to "ban_ever", 2 maps to "ban_temp", and any other value, including
            // 0, maps to "normal"; e.g. getBanned() == 2 gives client_ban = "ban_temp".
            switch (mineUser.getBanned()) {
                case 1:
                    banStatus = "ban_ever";
                    break;
                case 2:
                    banStatus = "ban_temp";
                    break;
                default:
                    banStatus = "normal";
                    break;
            }
            map.put("client_ban", banStatus);
            map.put("client_city", mineUser.getCity());
            map.put("client_country", mineUser.getCountry());
            map.put("client_gender", GenderHelper.getGenderName(mineUser));
            map.put("client_guest", String.valueOf(mineUser.isGuest()));
            map.put("client_mail", mineUser.getEmail());
            map.put("client_phone", mineUser.getPhoneNum());
            map.put("client_region", mineUser.getRegion());
            // The raw creation timestamp is stored here as a number string, while map1 stores it
            // formatted through TimeUtils.formatTimestamp.
            map.put("client_signup", String.valueOf(mineUser.getCreateTimeStamp()));
            map.put("client_token", String.valueOf(mineUser.getToken()));
            map.put("client_uid", String.valueOf(mineUser.getUid()));
            map.put("client_pay", String.valueOf(mineUser.getHasPaid()));
        }
        map.put("client_android_id", AppLogHolder.getAndroidId());
        map.put("client_device_id", AppLogHolder.getDeviceId());
        map.put("client_gaid", AppLogHolder.getGaid());
        map.put("client_language", AppLogHolder.getLanguage());
        map.put("client_os", "Android");
        map.put("client_time_zone", String.valueOf(TimeUtils.getTimeZone()));
        map.put("client_version_code", String.valueOf(24071901));
        map.put("tpbu_app_id", "YOUR_APP_ID");
        // AppHolder.mContext must already be set, otherwise getString fails.
        Context context = AppHolder.mContext;
        map.put("tpbu_app_name", context.getString(R.string.app_name));

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("server_app_id", "YOUR_APP_ID");
        map1.put("local_app_name", "DemoApp");
        map1.put("custom_app_version", "1.2.8");
        if(mineUser != null)
        {
            setUserId(mineUser.getUid());
            map1.put("token", String.valueOf(mineUser.getToken()));
            map1.put("pay", String.valueOf(mineUser.getHasPaid()));
            map1.put("uid", String.valueOf(mineUser.getUid()));
            map1.put("DR_age", String.valueOf(mineUser.getAge()));
            map1.put("DR_gender", GenderHelper.getGenderName(mineUser));
            map1.put("DR_country", mineUser.getCountry());
            map1.put("region", mineUser.getRegion());
            map1.put("city", mineUser.getCity());
            String banStatus;
            // Same ban mapping as for map, stored under DR_ban.
            switch (mineUser.getBanned()) {
                case 1:
                    banStatus = "ban_ever";
                    break;
                case 2:
                    banStatus = "ban_temp";
                    break;
                default:
                    banStatus = "normal";
                    break;
            }
            map1.put("DR_ban", banStatus);
            map1.put("DR_mail", mineUser.getEmail());
            map1.put("DR_phone", mineUser.getPhoneNum());
            map1.put("guest", String.valueOf(mineUser.isGuest()));
            map1.put("DR_signup", TimeUtils.formatTimestamp(mineUser.getCreateTimeStamp()));
            map1.put("custom_country", mineUser.getCountry());
        }
        map1.put("DR_language", AppLogHolder.getLanguage());
        map1.put("DR_time_zone", String.valueOf(TimeUtils.getTimeZone()));
        map1.put("version_code", String.valueOf(24071901));
        map1.put("os", "Android");
        map1.put("device_id", AppLogHolder.getDeviceId());
        map1.put("gaid", AppLogHolder.getGaid());
        map1.put("android_id", AppLogHolder.getAndroidId());
        // The global AppLog receives map1 and appLogInstance receives map; the two maps share no
        // keys.
        AppLog.setHeaderInfo(map1);
        appLogInstance.setHeaderInfo(map);
    }

}
