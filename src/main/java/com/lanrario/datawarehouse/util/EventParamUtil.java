/*
 * Converts event parameters and a DwhUser into flat string maps or JSON objects for sending, and
 * maps numeric ban codes to label strings. The user map always carries device and app fields;
 * profile fields are added only when a gender is set.
 */
package com.lanrario.datawarehouse.util;

import android.text.TextUtils;

import com.lanrario.datawarehouse.data.DwhUser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventParamUtil {

    public static JSONObject getJsonObjectFromMap(Map<String, String> rawParams) {
        JSONObject params = new JSONObject();

        Iterator<Map.Entry<String, String>> iterator = rawParams.entrySet().iterator();
        try {
            // If put throws, the catch ends the copy, and the object keeps the entries added
            // before it.
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();

                params.put(key, value);
            }
        } catch (JSONException e) {

        }

        return params;
    }

    public static Map<String, String> getUserPropertiesFromUser(DwhUser dwhUser) {
        Map<String, String> userProperties = new HashMap<>();

        // An empty or null gender skips every profile key below, leaving only the twelve device
        // and app keys.
        if (!TextUtils.isEmpty(dwhUser.getGender())) {
            // Numeric and boolean fields go through String.valueOf so every value in the map is a
            // String.
            userProperties.put("age", String.valueOf(dwhUser.getAge()));
            userProperties.put("gender", dwhUser.getGender());
            userProperties.put("country", dwhUser.getCountry());
            userProperties.put("region", dwhUser.getRegion());
            userProperties.put("city", dwhUser.getCity());

            userProperties.put("longitude", String.valueOf(dwhUser.getLongitude()));
            userProperties.put("latitude", String.valueOf(dwhUser.getLatitude()));

            userProperties.put("rvc_ban_status", dwhUser.getBanStatus());
            userProperties.put("account_create_ts", dwhUser.getCreateAt());
            userProperties.put("HOLLA_pc_girl", dwhUser.getPcGirlState());
            userProperties.put("gender_verified", dwhUser.getFemaleCertify());

            userProperties.put("user_vip", String.valueOf(dwhUser.isVip()));
            userProperties.put("ban_status", String.valueOf(dwhUser.getServerBanStatus()));

            userProperties.put("HOLLA_tp", dwhUser.getTpSource());

            // The paid flag is added only when non-empty, unlike the other profile fields, which
            // may be stored as null.
            if (!TextUtils.isEmpty(dwhUser.getHasPaid())) {
                userProperties.put("HOLLA_pay", dwhUser.getHasPaid());
            }
        }


        userProperties.put("time_zone", dwhUser.getTimeZone());
        userProperties.put("app_version", dwhUser.getAppVersion());
        userProperties.put("version_code", dwhUser.getVersionCode());

        userProperties.put("os", dwhUser.getOs());
        userProperties.put("os_version", dwhUser.getOsVersion());
        userProperties.put("device", dwhUser.getDevice());

        userProperties.put("device_lang", dwhUser.getDeviceLanguage());
        userProperties.put("device_id", dwhUser.getDeviceId());
        userProperties.put("gaid", dwhUser.getGaid());
        userProperties.put("android_id", dwhUser.getAndroidId());

        userProperties.put("shumei_device_id", dwhUser.getShumeiId());
        userProperties.put("sdk_version", dwhUser.getSdkVersion());

        return userProperties;
    }

    public static String getBanStatus(int newBanStatus) {
        String banType;
        // 1 maps to "forever_ban", 2 to "temp_ban", and any other value, including 0 and
        // negatives, to "normal".
        switch (newBanStatus) {
            case 1:
                banType = "forever_ban";
                break;
            case 2:
                banType = "temp_ban";
                break;
            default:
                banType = "normal";
                break;
        }
        return banType;
    }
}
