/*
 * Entry points that a script bridge calls with a List of arguments or an Environment2. Each reads
 * SDK or session state and returns it, or forwards its arguments to logging, event sending,
 * callback registration or the ad listener. Arguments are taken by position through
 * TypedArgs.getArg. Most methods also rewrite the shared counters counterA and counterB, and in
 * several of them the parity of a counter sum chooses the branch that runs. decryptString, driven
 * by decodeTable, produces the log tag used by setStorageValue.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

/**
 * Bridge functions that expose SDK state and unpack list arguments for callers.
 */
public final class WebBridgeFunctions extends TypedArgs {

    // Decodes character pairs through a 4x4 lookup table.
    public static String decryptString(byte xorValue, int length) {
        char[] str = "".toCharArray();
        String result;
        synchronized (DecodeState2.lock) {
            char[] table = decodeTable;
            char[] array = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted down by
            // xorValue; the loop then handles the even prefix two characters at a time.
            if (length % 2 != 0) {
                length--;
                array[length] = (char) (str[length] - xorValue);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (true) {
                    int index = DecodeState2.index;
                    if (index >= length) {
                        break;
                    }
                    DecodeState2.charA = str[index];
                    DecodeState2.charB = str[DecodeState2.index + 1];
                    // Identical pairs skip the table; both characters are simply shifted down by
                    // xorValue.
                    if (DecodeState2.charA == DecodeState2.charB) {
                        array[DecodeState2.index] = (char) (DecodeState2.charA - xorValue);
                        array[DecodeState2.index + 1] = (char) (DecodeState2.charB - xorValue);
                    } else {
                        // Each character value is read as a cell of a 4-column grid; for example 6
                        // is row 1, column 2.
                        DecodeState2.rowA = DecodeState2.charA / 4;
                        DecodeState2.colA = DecodeState2.charA % 4;
                        DecodeState2.rowB = DecodeState2.charB / 4;
                        DecodeState2.colB = DecodeState2.charB % 4;
                        // Same column: each character becomes the table cell one row up, wrapping
                        // row 0 to row 3; for example 5 and 9 (rows 1 and 2, column 1) become
                        // table[1] and table[5].
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = (DecodeState2.rowA + 4 - 1) % 4;
                            DecodeState2.rowB = (DecodeState2.rowB + 4 - 1) % 4;
                            int index1 = (DecodeState2.rowA * 4) + DecodeState2.colA;
                            int index2 = (DecodeState2.rowB * 4) + DecodeState2.colB;
                            int position = DecodeState2.index;
                            array[position] = table[index1];
                            array[position + 1] = table[index2];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = (DecodeState2.colA + 4 - 1) % 4;
                            DecodeState2.colB = (DecodeState2.colB + 4 - 1) % 4;
                            int index1 = (DecodeState2.rowA * 4) + DecodeState2.colA;
                            int index2 = (DecodeState2.rowB * 4) + DecodeState2.colB;
                            int position = DecodeState2.index;
                            array[position] = table[index1];
                            array[position + 1] = table[index2];
                        } else {
                            // Otherwise the pair spans a rectangle and each character keeps its
                            // own row but takes the other character's column.
                            int index1 = (DecodeState2.rowA * 4) + DecodeState2.colB;
                            int index2 = (DecodeState2.rowB * 4) + DecodeState2.colA;
                            int position = DecodeState2.index;
                            array[position] = table[index1];
                            array[position + 1] = table[index2];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(array);
        }
        return result;
    }

    /**
     * Shared counters that most methods rewrite as (other counter + constant) % 128; in several
     * methods the parity of that sum decides which branch runs.
     */
    public static int counterA;
    public static int counterB = 1;
    public static char[] decodeTable = {};

    /**
     * Reports AppSettings readiness; the counter arithmetic around it does not change the result.
     */
    public static boolean isReady() {
        int i = counterA + 69;
        counterB = i % 128;
        int i1 = i % 2;
        boolean ready = AppSettings.getInstance().isReady();
        int i2 = counterA + 9;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return ready;
    }

    /**
     * Returns the AppSettings ratio on the branch taken when counterB + 77 is even, for example
     * when counterB is 1.
     */
    public static double getRatio() {
        int i = counterB + 77;
        counterA = i % 128;
        if ((i % 2 != 0 ? 12 : 18) == 18) {
            return AppSettings.getInstance().getRatio();
        }
        AppSettings.getInstance().getRatio();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static AdEventData createSession() {
        AdEventData data = new AdEventData();
        int i = counterB + 119;
        counterA = i % 128;
        int i1 = i % 2;
        return data;
    }

    /**
     * Returns the settings JSON held by AppSettings.
     */
    public static JSONObject getSdkConfig() {
        int i = counterB + 111;
        counterA = i % 128;
        int i1 = i % 2;
        JSONObject config = AppSettings.getInstance().getSettingsJson();
        int i2 = counterB + 57;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    public static String getSdkVersion() {
        int i = counterB + 105;
        counterA = i % 128;
        int i1 = i % 2;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        int i2 = counterB + 87;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return sdkVersion;
    }

    public static Object getContext(Environment2 environment2) {
        int i = counterB + 77;
        counterA = i % 128;
        int i1 = i % 2;
        Context context = environment2.getContext();
        int i2 = counterB + 65;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return context;
    }

    /**
     * Returns the environment's TaskManager as a plain Object when counterB + 87 is even and then
     * counterA + 121 is odd.
     */
    public static Object getPayload(Environment2 environment2) {
        int i = counterB + 87;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) == 0) {
            TaskManager taskManager = environment2.getTaskManager();
            int i3 = counterA + 121;
            counterB = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) == 1) {
                return taskManager;
            }
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
        environment2.getTaskManager();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads the timestamp of the DeviceInfo2 that createDeviceInfo fetches, on the branch taken
     * when counterB + 69 is even.
     */
    public static long getElapsedTime() {
        int i = counterB + 69;
        counterA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return createDeviceInfo().getTimestamp();
        }
        createDeviceInfo().getTimestamp();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static BridgeDc createDcHelper() {
        BridgeDc helper = new BridgeDc();
        int i = counterA + 35;
        counterB = i % 128;
        int i1 = i % 2;
        return helper;
    }

    /**
     * Sends an event through the environment with the JSONObject at index 1; the event name comes
     * from index 0 when counterB + 117 is even, and from index 1 otherwise.
     */
    public static Object storeData(Environment2 environment2, List<Object> list) {
        int i = counterB + 117;
        counterA = i % 128;
        environment2.sendEvent((String) ((i % 2 != 0 ? 1 : 0) != 1 ? getArg(list, 0, String.class) : getArg(list, 1, String.class)),
                (JSONObject) getArg(list, 1, JSONObject.class));
        return null;
    }

    /**
     * Returns the URL of the environment's current request when counterB + 65 is even.
     */
    public static String getKey(Environment2 environment2) {
        int i = counterB + 65;
        counterA = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        String url = environment2.getRequest().getUrl();
        if (i1 == 0) {
            try {
                int i2 = 95 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return url;
    }

    /**
     * Returns the TaskManager endpoint when counterA + 67 is odd.
     */
    public static String getId(Environment2 environment2) {
        int i = counterA + 67;
        counterB = i % 128;
        int i1 = i % 2 == 0 ? 61 : 18;
        String endpoint = environment2.getTaskManager().getEndpoint();
        if (i1 != 18) {
            try {
                int i2 = 3 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = counterA + 45;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return endpoint;
    }

    /**
     * Returns the TaskManager session ID when counterA + 11 is odd.
     */
    public static String getType(Environment2 environment2) {
        int i = counterB + 13;
        counterA = i % 128;
        int i1 = i % 2;
        String sessionId = environment2.getTaskManager().getSessionId();
        int i2 = counterA + 11;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return sessionId;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns whatever activity ActivityCallbacksHub currently holds.
     */
    public static Activity getCurrentActivity() {
        int i = counterA + 15;
        counterB = i % 128;
        int i1 = i % 2;
        Activity activity = ActivityCallbacksHub.getInstance().getCurrentActivity();
        int i2 = counterB + 1;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return activity;
    }

    public static long getCurrentTime() {
        int i = counterA + 27;
        counterB = i % 128;
        int i1 = i % 2;
        long now = Clock.now();
        int i2 = counterB + 29;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return now;
    }

    /**
     * Returns the environment's JSON payload when counterB + 51 is even and then counterB + 85 is
     * even.
     */
    public static JSONObject getParams(Environment2 environment2) {
        int i = counterB + 51;
        counterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            JSONObject payload = environment2.getJsonPayload();
            int i1 = counterB + 85;
            counterA = i1 % 128;
            if ((i1 % 2 != 0 ? 23 : 82) != 82) {
                try {
                    int i2 = 19 / 0;
                    return payload;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return payload;
        }
        environment2.getJsonPayload();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Logs a string argument through Logger2 under a tag from decryptString.
     * KeyEvent.normalizeMetaState(0) is 0 and View.getDefaultSize(size, spec) returns size for
     * these specs, so an even counterB + 39 decodes 12 characters with offset 8 and logs index 0,
     * while an odd sum decodes 83 characters with offset 0 and logs index 1.
     */
    public static Object setStorageValue(List<Object> list) {
        int i = counterB + 39;
        counterA = i % 128;
        String tag;
        Object value;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            tag = decryptString((byte) (KeyEvent.normalizeMetaState(0) * 107), View.getDefaultSize(1, 1) + 82).intern();
            value = getArg(list, 1, String.class);
        } else {
            tag = decryptString((byte) (KeyEvent.normalizeMetaState(0) + 8), 12 - View.getDefaultSize(0, 0)).intern();
            value = getArg(list, 0, String.class);
        }
        Logger2.log(tag, (String) value);
        int i1 = counterB + 47;
        counterA = i1 % 128;
        if ((i1 % 2 != 0 ? 84 : 83) != 84) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Maps the integer at index 0 to its ISAdQualityAdType constant and returns that constant's
     * name in lower case.
     */
    public static String getAdTypeName(List<Object> list) {
        int i = counterB + 53;
        counterA = i % 128;
        int i1 = i % 2;
        String name = ISAdQualityAdType.fromInt(((Integer) getArg(list, 0, Integer.class)).intValue()).name().toLowerCase();
        int i2 = counterB + 93;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 38 : 82) == 82) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the TaskManager device ID when counterA + 97 is odd.
     */
    public static String getDeviceId(Environment2 environment2) {
        int i = counterA + 97;
        counterB = i % 128;
        int i1 = i % 2 == 0 ? 98 : 93;
        TaskManager taskManager = environment2.getTaskManager();
        if (i1 == 93) {
            return taskManager.getDeviceId();
        }
        taskManager.getDeviceId();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps the Binding at index 0, with the given listener and environment, in a JsonCallback and
     * installs it on the environment; a null Binding skips setCallback, so the environment's
     * current callback stays in place.
     */
    public final Object registerCallback(Environment2 environment2, List<Object> list, BridgeListener listener) {
        int i = counterB + 57;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        Binding binding = getArg(list, 0, Binding.class);
        if (binding != null) {
            environment2.setCallback(new JsonCallback(binding, listener, environment2));
        }
        int i3 = counterA + 69;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Builds device JSON from the name, version, timestamp and extras of createDeviceInfo's result
     * when counterA + 79 is odd.
     */
    public static JSONObject getDeviceInfoJson() {
        int i = counterA + 79;
        counterB = i % 128;
        if ((i % 2 == 0 ? 42 : 18) == 18) {
            DeviceInfo2 deviceInfo = createDeviceInfo();
            return DeviceInfoJson.build(deviceInfo.getName(), deviceInfo.getVersion(), deviceInfo.getTimestamp(), deviceInfo.getExtras());
        }
        DeviceInfo2 deviceInfo = createDeviceInfo();
        DeviceInfoJson.build(deviceInfo.getName(), deviceInfo.getVersion(), deviceInfo.getTimestamp(), deviceInfo.getExtras());
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the TaskManager advertising ID when counterB + 67 is even.
     */
    public static String getSessionId(Environment2 environment2) {
        int i = counterB + 67;
        counterA = i % 128;
        int i1 = i % 2 != 0 ? 1 : 49;
        String advertisingId = environment2.getTaskManager().getAdvertisingId();
        if (i1 != 49) {
            try {
                int i2 = 7 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = counterA + 45;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return advertisingId;
    }

    /**
     * Both branches do the same work: the event name at index 0 and the list getArgList builds
     * from index 1 go to the AdHolder listener, and the event is dropped when no listener is set.
     */
    public final Object dispatchEvent(List<Object> list) {
        int i = counterB + 81;
        counterA = i % 128;
        String str;
        List<Object> argList;
        EventListener2 listener;
        if ((i % 2 != 0 ? 2 : 26) != 2) {
            str = (String) getArg(list, 0, String.class);
            argList = getArgList(list, 1);
            listener = AdHolder.getInstance().getListener();
            if ((listener != null ? 64 : 13) == 64) {
                listener.onEvent(str, argList);
            }
        } else {
            str = (String) getArg(list, 0, String.class);
            argList = getArgList(list, 1);
            listener = AdHolder.getInstance().getListener();
            if (listener != null) {
                listener.onEvent(str, argList);
            }
        }
        int i1 = counterA + 111;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Fetches the DeviceInfo2 configuration kept by the ViewTracker2 singleton; the return is
     * reached when counterA + 71 is odd and then counterB + 5 is even.
     */
    public static DeviceInfo2 createDeviceInfo() {
        int i = counterA + 71;
        counterB = i % 128;
        DeviceInfo2 deviceInfo;
        if ((i % 2 == 0 ? 39 : 24) != 39) {
            deviceInfo = ViewTracker2.getInstance().getConfig();
        } else {
            deviceInfo = ViewTracker2.getInstance().getConfig();
            try {
                int i1 = 73 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = counterB + 5;
        counterA = i1 % 128;
        if ((i1 % 2 != 0 ? 31 : 68) == 68) {
            return deviceInfo;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the AppSettings enabled flag when counterB + 33 is even.
     */
    public static boolean isEnabled() {
        int i = counterA + 9;
        counterB = i % 128;
        int i1 = i % 2;
        boolean isEnabled = AppSettings.getInstance().isEnabled();
        int i2 = counterB + 33;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 91 / 0;
                return isEnabled;
            } catch (Throwable t) {
                throw t;
            }
        }
        return isEnabled;
    }

    public static RequestPayload createDd() {
        RequestPayload payload = new RequestPayload();
        int i = counterB + 67;
        counterA = i % 128;
        int i1 = i % 2;
        return payload;
    }

    public static BridgeDe createDe() {
        BridgeDe helper = new BridgeDe();
        int i = counterB + 19;
        counterA = i % 128;
        int i1 = i % 2;
        return helper;
    }
}
