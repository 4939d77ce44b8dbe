/*
 * Handles replies to the session manager's configuration request. A 2xx reply is parsed, saved to
 * storage without one key, stamped with clock and response times and applied, and then a cleanup
 * task and the next refresh are scheduled. Any other status, and any failed request, goes to
 * onFailure, which logs it and schedules a retry unless the status is 403. Retries run only while
 * the manager's handler is set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

public final class ResponseHandler implements ResponseCallback {

    public static char[] chars = {};

    // Decodes an obfuscated string through the character table.
    public static String decodeText(int key, String encode) {
        try {
            byte[] input = encode.getBytes("ISO-8859-1");
            // Bytes are read as ISO-8859-1, one per character, and walked from last to first, so
            // the output is reversed. Each character is a table entry at key plus the signed byte,
            // minus 0x55. The index lives in shared DecodeState fields, hence the lock.
            synchronized (DecodeState.lock) {
                char[] v = chars;
                char[] output = new char[DecodeState.length = input.length];

                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    output[DecodeState.position] = (char) (v[key + input[DecodeState.length - 1 - DecodeState.position]] - 0x55);
                    DecodeState.position++;
                }
                return new String(output);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged, and the return
        // type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    public final SessionManager sessionManager;

    public final Context context;

    public final DeviceInfo deviceInfo;

    /**
     * Creates a handler for responses to the session manager's request.
     *
     */
    public ResponseHandler(final SessionManager sessionManager,
                    final Context context,
                    final DeviceInfo deviceInfo) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    public final void scheduleRetry(int delay) {
        // Checks the handler under the manager's monitor, the same lock onResponse uses when
        // posting cleanup. A null handler means no task is scheduled.
        synchronized (sessionManager) {
            if (sessionManager.handler == null) {
                return;
            }
            TaskExecutor.schedule(new ConfigRetryTask(this),
                    delay);
        }
    }

    @Override
    public final void onResponse(final HttpResponse response) {
        try {
            final int status = response.getStatus().getCode();
            final String reason = response.getStatus().getMessage();
            // A status such as 304 or 500 returns here, skipping cleanup and the refresh scheduled
            // below.
            if (status < 200 || status > 299) {
                onFailure(response, reason);
                return;
            }
            final JSONObject jsonObject = response.toJson();
            if (jsonObject.optBoolean(decodeText(0x7f, "").intern())) {
                AdHolder.getInstance().clear();
            }
            DebugLogger.logJson(decodeText(0x7f, "").intern(), decodeText(0x7f, "").intern(), jsonObject);
            final JSONObject deviceInfo = JsonUtils.copy(jsonObject);
            // The key is removed from the copy, and that copy is what gets saved.
            deviceInfo.remove(decodeText(0x7f, "").intern());
            sessionManager.storage.save(decodeText(0x7f, "").intern(), deviceInfo.toString(), null);
            // Added after saving, so the stored form lacks these timestamps.
            jsonObject.put(decodeText(0x7f, "").intern(), Clock.currentTime());
            jsonObject.put(decodeText(0x7f, "").intern(), Clock.elapsedTime());
            final long elapsedTime = response.getElapsedTime();
            SessionManager.updateResponseTime(jsonObject, elapsedTime);
            sessionManager.applyConfiguration(jsonObject);
        } catch (Exception e) {
            ErrorLogger.logError(decodeText(0x7f, "").intern(), decodeText(0x7f, "").intern(), e, false, true);
        }
        synchronized (sessionManager) {
            final Handler handler = sessionManager.handler;
            if (handler != null) {
                handler.post(new CleanupTask(sessionManager));
            }
        }
        scheduleRetry(sessionManager.getRefreshDelay());
    }

    @Override
    public final void onFailure(HttpResponse response, final String error) {
        final int status;
        if (response == null) {
            // No response gives status -1, which is not 403, so it is retried.
            status = -1;
        } else {
            status = response.getStatus().getCode();
        }
        final String reason = new StringBuilder()
                .append(decodeText(0x7f, "").intern())
                .append(status)
                .toString();
        DebugLogger.log(decodeText(0x7f, "").intern(), reason);
        // 403 ends the retry chain.
        if (status != 403) {
            scheduleRetry(sessionManager.getRetryDelay());
        }
    }

}
