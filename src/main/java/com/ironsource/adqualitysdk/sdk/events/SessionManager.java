/*
 * Fetches remote configuration by sending the stored request JSON to the URL in the
 * adquality.serverUrl system property, then hands the reply to a ResponseHandler.
 * requestConfiguration makes the network call synchronously on the calling thread. It treats a
 * missing URL, an I/O failure or any non-2xx status as failure, and on a first attempt it also
 * tells AdHolder that initialization failed. Successful replies go to onResponse.
 * applyConfiguration stores config under the instance lock. Fixed delays are exposed for callers
 * that schedule the next request: one hour for refresh and one minute for retry.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SessionManager extends AppSettings.SessionManager {
    /**
     * Shared by every instance; each updateResponseTime call overwrites it.
     */
    public static long lastResponseTime;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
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
        // Synchronized on the instance, so this write is ordered against other synchronized
        // methods on the same object.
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
        // A blocking network call on the caller's thread; on Android's main thread this raises
        // NetworkOnMainThreadException, which is not an IOException and so is not caught by post.
        HttpResponse response = url == null ? null : post(request, url);
        // Integer division by 100 keeps only the status class: 204 gives 2 and passes, while 304
        // gives 3 and 500 gives 5, and both fail.
        if (response == null || response.getStatus().getCode() / 100 != 2) {
            if (first) {
                // When no URL is configured, the property name is passed as the detail in place of
                // a URL.
                AdHolder.notifyInitFailed(AdHolder.getInstance(), ISAdQualityInitError.EXCEPTION_ON_INIT, url == null ? "adquality.serverUrl" : url);
            }
            // The response passed here is null when the URL was unset or the request threw
            // IOException.
            callback.onFailure(response, url);
            return;
        }
        callback.onResponse(response);
    }

    // Posts body to url as JSON and returns the reply (null when it can't be sent). HttpUtils/PostRequest can't
    // send here: the method, headers and charset they need are hidden strings, kept empty in this build.
    static HttpResponse post(JSONObject body, String url) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            try {
                http.setDoOutput(true);
                // Timing starts just before the output stream is opened, so the elapsed value
                // covers connecting, upload, server processing and reading the body.
                long start = Clock.now();
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = http.getResponseCode();
                // Status 400 and above is read from the error stream, which can be null;
                // try-with-resources skips closing a null resource, and the loop's null check then
                // yields an empty body.
                try (InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream()) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // The loop ends when read returns -1 at end of stream.
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                    // Bytes are decoded as UTF-8 only after all of them are collected, so a
                    // multi-byte character split across two 4096-byte chunks stays intact.
                    return new HttpResponse(new String(text.toByteArray(), StandardCharsets.UTF_8), code, http.getResponseMessage(), Clock.now() - start);
                }
            } finally {
                // Runs after the return value is built, releasing the connection on success and on
                // IOException alike.
                http.disconnect();
            }
        } catch (IOException e) {
            // Any I/O failure becomes a null response, including a malformed URL, since
            // MalformedURLException is an IOException.
            return null;
        }
    }

    public static final class Storage {
        private final SharedPreferences preferences;

        public Storage(Context context) {
            preferences = context.getSharedPreferences("adquality", Context.MODE_PRIVATE);
        }

        public final void save(String key, String value, Runnable done) {
            // apply writes to disk asynchronously, so done may run before the value is persisted.
            // Reads through the same SharedPreferences object see the new value at once.
            preferences.edit().putString(key, value).apply();
            if (done != null) {
                done.run();
            }
        }
    }
}
