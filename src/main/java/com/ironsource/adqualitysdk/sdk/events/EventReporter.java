/*
 * Sends report requests through a ServerCache transport and holds them back until AppSettings is
 * ready. sendOrQueue rejects a request without a name or id, then either calls send at once or,
 * while settings aren't ready, adds a task to pendingTasks; the ReadyCallback registered in the
 * constructor drains that list. send builds a report address from baseUrl, a fixed suffix and the
 * event name, then asks the transport to fetch the request URL with the settings token, and
 * ReportCallback continues from the result. The value returned to callers is the transport's
 * lookup for the request URL.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class EventReporter {

    public static int guardIndex = 1;
    public static int rotationIndex = 0;

    public static String decodedKey;
    /**
     * Runnables waiting for AppSettings readiness; sendOrQueue adds and the ready callback drains,
     * both while holding this reporter's monitor.
     */
    public ArrayList pendingTasks = new ArrayList();
    /**
     * Prefix of the report address built in send; read under the reporter's lock.
     */
    public String baseUrl;
    /**
     * Returned by getListener; ResendTask uses its task queue.
     */
    public ReportListener listener;
    /**
     * Built once in the constructor; send calls fetch on it and sendOrQueue calls lookup.
     */
    public ServerCache transport;

    static {
        float maxVolume = AudioTrack.getMaxVolume();
        decodedKey = decodeString((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1, "", "", (char) (AndroidCharacter.getMirror('0') + 32355)).intern();
        // Tamper check driven by the rotating counters
        guardIndex = (rotationIndex + 63) % 128;
        if (guardIndex % 2 == 0) {
            throw null;
        }
    }

    public EventReporter(Context context, ReportListener reportListener, String str) {
        this.transport = new ServerCache(context, decodeString(Color.red(0), "", "", (char) ((-1) - TextUtils.lastIndexOf("", '0'))).intern(), decodeString(-494587462 - TextUtils.getCapsMode("", 0, 0), "", "", (char) (20009 + View.combineMeasuredStates(0, 0))).intern());
        this.listener = reportListener;
        this.baseUrl = str;
        EventReporter reporter = this;
        // AppSettings registration comes after transport, listener and baseUrl are set, so any
        // queued task the callback runs sees a complete reporter.
        AppSettings.getInstance().registerCallback(new ReadyCallback() {
            @Override
            public final void onReady() {
                ArrayList lV;
                // The list is copied and cleared under the lock and the copies run after it is
                // released, so each queued task runs once and no send happens while the monitor is
                // held.
                synchronized (reporter) {
                    lV = new ArrayList(EventReporter.getPendingTasks(reporter));
                    EventReporter.getPendingTasks(reporter).clear();
                }
                for (Runnable run : (ArrayList<Runnable>) lV) {
                    run.run();
                }
            }
        });
    }

    // Decodes an obfuscated string constant
    public static String decodeString(int i, String str, String str2, char c) {
        char[] toCharArray = "".toCharArray();
        char[] toCharArray2 = str2.toCharArray();
        char[] toCharArray3 = str.toCharArray();
        // Index and state are static fields of CipherState, so the whole loop runs under
        // CipherState.lock to keep concurrent calls from overwriting each other's progress.
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) toCharArray2.clone();
            char[] keys = (char[]) toCharArray.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            keys[2] = (char) (keys[2] + i);
            int length = toCharArray3.length;
            char[] outputs = new char[length];
            CipherState.index = 0;
            while (true) {
                int i2 = CipherState.index;
                // Ends once every char of the input has been processed; an empty input returns an
                // empty string.
                if (i2 >= length) {
                    return new String(outputs);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                CipherState.state = (char) ((cArr[i2 % 4] * 32718 + keys[i3]) % 65535);
                keys[i4] = (char) ((cArr[i4] * 32718 + keys[i3]) / 65535);
                cArr[i4] = CipherState.state;
                outputs[i2] = (char) (toCharArray3[i2] ^ cArr[i4] ^ 0x2a0cd05cd3a32029L);
                CipherState.index = i2 + 1;
            }
        }
    }

    /**
     * Static accessor that ResendTask uses to reach the reporter's listener.
     */
    public static ReportListener getListener(EventReporter reportManager) {
        guardIndex = (rotationIndex + 63) % 128;
        ReportListener baseReportListener = reportManager.listener;
        if ((guardIndex % 2 != 0 ? ',' : 'W') == 'W') {
            int i = 79 / 0;
        }
        return baseReportListener;
    }

    /**
     * Returns the live list, not a copy, so a caller must hold the reporter's monitor while
     * reading or changing it, as the ready callback does.
     */
    public static List getPendingTasks(EventReporter reportManager) {
        guardIndex = (rotationIndex + 105) % 128;
        ArrayList arrayList = reportManager.pendingTasks;
        if ((guardIndex % 2 == 0 ? '\'' : '2') == '2') {
            return arrayList;
        }
        throw null;
    }

    /**
     * Entry point for queued tasks and ResendTask; it calls send directly, with neither the
     * readiness check nor the name and id checks of sendOrQueue.
     */
    public static void sendNow(EventReporter reportManager, ReportRequest reportEvent, ReportCallbackData baseReportCallback) {
        guardIndex = (rotationIndex + 33) % 128;
        char branch = guardIndex % 2 == 0 ? '`' : '~';
        reportManager.send(reportEvent, baseReportCallback);
        if (branch == '~') {
            rotationIndex = (guardIndex + 61) % 128;
            if ((rotationIndex % 2 != 0 ? 25 : '\f') == '\f') {
                return;
            }
            int i = 14 / 0;
            return;
        }
        throw null;
    }

    public final void send(ReportRequest reportEvent, ReportCallbackData baseReportCallback) {
        String name = reportEvent.getEvent();
        StringBuilder append = new StringBuilder();
        String url;
        // Only the read of baseUrl needs the lock; building the address and starting the fetch run
        // without it.
        synchronized (this) {
            rotationIndex = (guardIndex + 59) % 128;
            if (rotationIndex % 2 != 0) {
                throw null;
            }
            url = this.baseUrl;
            guardIndex = (rotationIndex + 99) % 128;
            if (guardIndex % 2 == 0) {
                throw null;
            }
        }
        // Address = baseUrl + a fixed suffix + event name; for baseUrl "b" and name "click" it is
        // "b", then the suffix, then "click".
        String extractData = (append.append(url).append(decodeString(-485935325 - KeyEvent.keyCodeFromString(""), "", "", (char) (50757 - Color.blue(0))).intern()).append(name).toString());
        String requestUrl = reportEvent.getUrl();
        // The fetch goes to the request's own URL, not the built address; ReportCallback carries
        // the built address, the request, its URL and the caller's callback to the result handler.
        this.transport.fetch(requestUrl, AppSettings.getInstance().getToken(), new ReportCallback(this, extractData, reportEvent, requestUrl, baseReportCallback));
        guardIndex = (rotationIndex + 35) % 128;
        if (guardIndex % 2 != 0) {
            return;
        }
        int i = 11 / 0;
    }

    public final String sendOrQueue(ReportRequest reportEvent, ReportCallbackData baseReportCallback) {
        String url;
        boolean sendImmediately = true;
        // A request with an empty or null name or id is dropped: null is returned and nothing is
        // sent or queued.
        if (TextUtils.isEmpty(reportEvent.getName()) || TextUtils.isEmpty(reportEvent.getId())) {
            return null;
        }
        url = reportEvent.getUrl();
        // The readiness check and the queue add share the lock that the ready callback uses to
        // drain, so an add and a drain never interleave.
        synchronized (this) {
            boolean isReady = AppSettings.getInstance().isReady();
            if (!isReady) {
                sendImmediately = false;
                EventReporter reporter = this;
                this.pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void execute() {
                        EventReporter.sendNow(reporter, reportEvent, baseReportCallback);
                    }
                });
            }
        }
        // Sending happens after the lock is released.
        if (sendImmediately) {
            send(reportEvent, baseReportCallback);
        }
        // The lookup is returned whether the request was sent now or queued.
        return this.transport.lookup(url);
    }

    /**
     * Wraps the two strings in a ReportRequest.UrlRequest and returns sendOrQueue's result, which
     * is null when its name or id is empty.
     */
    public final String reportWithUrl(String str, String str2, ReportCallbackData baseReportCallback) {
        String sendOrQueue = sendOrQueue(new ReportRequest.UrlRequest(str, str2), baseReportCallback);
        rotationIndex = (guardIndex + 17) % 128;
        boolean z = (rotationIndex % 2 != 0 ? 'M' : '\n') == 'M';
        if (z) {
            int i = 50 / 0;
        }
        return sendOrQueue;
    }
}
