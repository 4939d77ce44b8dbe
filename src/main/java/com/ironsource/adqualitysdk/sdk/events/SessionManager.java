package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONObject;

public class SessionManager extends AppSettings.SessionManager {
    public static long lastResponseTime;
    public Handler handler = new Handler(Looper.getMainLooper());
    public final Storage storage;
    public final JSONObject request;

    public SessionManager(Context context, JSONObject request) {
        this.storage = new Storage(context);
        this.request = request;
    }

    public static void updateResponseTime(JSONObject json, long elapsed) {
        lastResponseTime = elapsed;
    }

    public final synchronized void applyConfiguration(JSONObject json) {
        config = json;
    }

    public final int getRefreshDelay() {
        return 3600000;
    }

    public final int getRetryDelay() {
        return 60000;
    }

    public final void requestConfiguration(Context context, DeviceInfo deviceInfo, boolean first) {
        ResponseHandler callback = new ResponseHandler(this, context, deviceInfo);
        String url = System.getProperty("adquality.serverUrl");
        HttpResponse response = url == null ? null : new PostRequest(request, url).send();
        if (response == null || response.getStatus().getCode() / 100 != 2) {
            if (first) {
                AdHolder.notifyInitFailed(AdHolder.getInstance(), ISAdQualityInitError.EXCEPTION_ON_INIT, url == null ? "adquality.serverUrl" : url);
            }
            callback.onFailure(response, url);
            return;
        }
        callback.onResponse(response);
    }

    public static final class Storage {
        private final SharedPreferences preferences;

        public Storage(Context context) {
            preferences = context.getSharedPreferences("adquality", Context.MODE_PRIVATE);
        }

        public final void save(String key, String value, Runnable done) {
            preferences.edit().putString(key, value).apply();
            if (done != null) {
                done.run();
            }
        }
    }
}
