/*
 * Builds event JSON for a sender and runs event and batch work on a private handler thread.
 * sendEvent and sendBatch post a ReportTask or a BatchTask to that thread. Each task calls build,
 * which adds timing, identifier, type code and event count to the base object from
 * DeviceInfoJsonBuilder, plus device info when asked, and then passes the result to its listener
 * through a notifier submitted to TaskExecutor. JSON keys are produced at run time by two static
 * decoders; these read shared tables and guard their scratch state with per-decoder locks.
 * ReportTask changes eventCount and retryCount, and build reads eventCount.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender extends DeviceInfoJsonBuilder {
    /**
     * Static step counters shared by all instances and with ReportTask; each update adds a
     * constant and keeps the value in 0..127, and in sendBatch and sendEvent its parity picks a
     * branch.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    /**
     * Lookup tables read by decodePairs and decodeXor; every computed index must fall inside them.
     */
    public static char[] pairTable = {};
    public static char[] xorTable = {};
    /**
     * Written into every built object alongside identifier.
     */
    public int typeCode;
    /**
     * Incremented by ReportTask only for one particular event name; build writes it, reporting
     * zero as one.
     */
    public int eventCount;
    /**
     * Per-sender sequence number that starts at 1: ReportTask writes the current value into each
     * event copy and then increments it.
     */
    public int retryCount;
    public String identifier;
    /**
     * Bound to the looper of the thread started in the constructor, so posted tasks run one at a
     * time in the order they were posted.
     */
    public Handler handler;

    public interface EventListener {
        void onEventGenerated(JSONObject jsonObject);
    }

    public EventSender(Context context, DeviceInfoProvider deviceInfo, int typeCode, String identifier) {
        super(context, deviceInfo);
        this.typeCode = typeCode;
        this.eventCount = 0;
        this.retryCount = 1;
        this.identifier = identifier;
        // The thread is started before its looper is read, because HandlerThread.getLooper returns
        // null for a thread that is not alive.
        HandlerThread handlerThread = new HandlerThread(decodePairs("",
                (byte) (63 - (android.os.Process.myTid() >> 22)), TextUtils.lastIndexOf("", '0') + 24).intern());
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    // Decodes a string by XOR-ing a slice of the table with a position-dependent key.
    public static String decodeXor(int offset, int length, char key) {
        // XorDecoderState.index is static, so the lock keeps concurrent callers from overwriting
        // each other's position.
        synchronized (XorDecoderState.lock) {
            char[] result = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Each char is xorTable[offset+index] XOR index times a fixed constant XOR key,
                // cut to 16 bits; at index 0 the product is zero, so the first char is just
                // xorTable[offset] XOR key. offset+length must not exceed the table length.
                result[index] = (char) (int) (xorTable[offset + index] ^ index * -3649302455297495506L ^ key);
                index++;
                XorDecoderState.index = index;
            }
        }
    }

    // Decodes a string two characters at a time using a 5x5 substitution table.
    public static String decodePairs(String encoded, byte shift, int length) {
        char[] encodedChars = encoded.toCharArray();
        String decoded;
        synchronized (PairDecoderState.lock) {
            char[] table = pairTable;
            char[] result = new char[length];
            // An odd length leaves the last char without a partner, so it is only shifted back by
            // shift and the pair loop covers the even prefix; with length 5 it decodes pairs 0-1
            // and 2-3 and then char 4.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (encodedChars[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    int index = PairDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    PairDecoderState.first = encodedChars[index];
                    PairDecoderState.second = encodedChars[PairDecoderState.index + 1];
                    // Two equal chars in a pair are each shifted back rather than looked up in the
                    // grid.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        result[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        result[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        // Each char code is read as a cell of a 5x5 grid; code 7, for example, is
                        // row 1, column 2.
                        PairDecoderState.firstRow = PairDecoderState.first / 5;
                        PairDecoderState.firstColumn = PairDecoderState.first % 5;
                        PairDecoderState.secondRow = PairDecoderState.second / 5;
                        PairDecoderState.secondColumn = PairDecoderState.second % 5;
                        // Same column: each char moves up one row, wrapping around; codes 2 and 17
                        // (rows 0 and 3) become table[22] and table[12].
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + 5 - 1) % 5;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + 5 - 1) % 5;
                            int firstIndex = PairDecoderState.firstRow * 5 + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * 5 + PairDecoderState.secondColumn;
                            int position = PairDecoderState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + 5 - 1) % 5;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + 5 - 1) % 5;
                            int firstIndex = PairDecoderState.firstRow * 5 + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * 5 + PairDecoderState.secondColumn;
                            int position = PairDecoderState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else {
                            // Otherwise the two columns are swapped across the rectangle: codes 7
                            // and 13 give table[8] and table[12]. Rows are not reduced in this
                            // branch, so codes must stay below 25 to index inside the grid.
                            int firstIndex = PairDecoderState.firstRow * 5 + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * 5 + PairDecoderState.firstColumn;
                            int position = PairDecoderState.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Builds a device object from the identity config (advertising id, bundle id, app name, SDK
     * version) and adds it to the given object under one decoded key. On a JSONException it logs
     * and leaves that key out. The method locks this, as the clock read in build and sendEvent do.
     */
    public final synchronized void addDeviceInfo(JSONObject jSONObject) {
        int next = flowSeed + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        IdentityInfo config = ViewTracker2.getInstance().getConfig();
        JSONObject buildDeviceJson = JsonUtils.buildDeviceJson(config.getAdvertisingId(), config.getBundleId(), config.getAppName(), config.getSdkVersion());
        try {
            byte shift = (byte) (51 - AndroidCharacter.getMirror('0'));
            float maxVolume = AudioTrack.getMaxVolume();
            jSONObject.put(decodePairs("", shift,
                    10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), buildDeviceJson);
        } catch (JSONException e) {
            Logger.logError(decodePairs("",
                    (byte) (TextUtils.getTrimmedLength("") + 63), 23 - Color.red(0)).intern(),
                    decodePairs("",
                    (byte) ((android.os.Process.myTid() >> 22) + 120), 29 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    e);
            return;
        }
        int after = flowCounter + 83;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    public final void sendBatch(JSONArray jSONArray, boolean option, EventListener eventListener) {
        // Posts a BatchTask and returns at once; the batch JSON reaches eventListener later
        // through a BatchNotifier. Unlike sendEvent, this method is not synchronized.
        this.handler.post(new BatchTask(this, option, jSONArray, eventListener));
        int next = flowCounter + 113;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 87 : 41) != 87) {
            return;
        }
        try {
            int trap = 21 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds timing, identity and count fields to the base object. BatchTask calls it without device
     * info; ReportTask calls it with device info and with a flag that is true for one event name.
     * On a JSONException it logs and returns whatever fields were added before the failure.
     */
    @Override
    @AnyThread
    public final JSONObject build(JSONObject jSONObject, boolean option, boolean withDeviceInfo, boolean isMarkedEvent) throws JSONException {
        long currentTime;
        long uptime;
        // Both clocks are read under the instance lock, so no other synchronized method of this
        // sender runs between the two reads.
        synchronized (this) {
            currentTime = Clock.currentTime();
            uptime = Clock.uptime();
        }
        JSONObject build = super.build(jSONObject, option, withDeviceInfo, isMarkedEvent);
        try {
            // A missing timestamp reads as 0, which skips the adjustment; the key is removed
            // first, so it never stays in the output.
            long optLong = build.optLong(EventKeys.TIMESTAMP);
            build.remove(EventKeys.TIMESTAMP);
            if (optLong != 0L) {
                // This is the uptime at the stored timestamp: with now 10000, uptime 5000 and
                // timestamp 9400, 600 ms have passed, giving 4400.
                long adjustedUptime = uptime - (currentTime - optLong);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The real send-time wall clock and uptime are stored under two separate keys
                // before the main time pair is wound back to the stored timestamp.
                build.put(decodeXor(resolveSizeAndState,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), currentTime);
                build.put(decodeXor(3 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                        (char) (-1 - android.os.Process.getGidForName(""))).intern(), uptime);
                currentTime = optLong;
                uptime = adjustedUptime;
            }
            // This is the main time pair: the values just read, or the stored timestamp and its
            // matching uptime when a timestamp was present.
            build.put(decodePairs("", (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42),
                    2 - TextUtils.lastIndexOf("", '0', 0)).intern(), currentTime);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            build.put(decodePairs("",
                    (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11),
                    TextUtils.indexOf("", "", 0, 0) + 2).intern(), uptime);
            build.put(decodeXor(6 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                    (char) (Color.rgb(0, 0, 0) + 16803274)).intern(), this.identifier);
            build.put(decodePairs("", (byte) (84 - TextUtils.indexOf("", "")),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern(), this.typeCode);
            String countKey = decodePairs("", (byte) (7 - TextUtils.lastIndexOf("", '0')),
                    3 - TextUtils.getTrimmedLength("")).intern();
            // These steps only move the shared step counters; the value written comes from
            // eventCount.
            int counter = flowCounter;
            int next = counter + 5;
            flowSeed = next % 128;
            int parity = next % 2;
            int count = this.eventCount;
            // A count of zero is reported as one.
            if ((count == 0 ? 1 : 0) != 0) {
                counter += 57;
                flowSeed = counter % 128;
                int counterParity = counter % 2;
                count = 1;
            }
            build.put(countKey, count);
            // A boolean true is added only while the shared app settings report enabled; otherwise
            // the key is left out.
            if (AppSettings.getInstance().isEnabled()) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                build.put(decodePairs("",
                        (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 102),
                        5 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern(),
                        true);
            }
            // addDeviceInfo handles its own JSONException, so a failure there leaves out only the
            // device object.
            if (withDeviceInfo) {
                addDeviceInfo(build);
            }
        } catch (JSONException e) {
            Logger.logError(decodePairs("",
                    (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 63), TextUtils.getCapsMode("", 0, 0) + 23).intern(),
                    decodePairs("",
                    (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 76),
                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), e);
        }
        return build;
    }

    /**
     * Posts a ReportTask and returns after posting. That task copies the payload, adds the name,
     * the retryCount sequence number and an id (taken from extras when they are given), builds
     * with device info, and reports through a ReportNotifier.
     */
    public final synchronized void sendEvent(String str, JSONObject jSONObject, JSONObject jSONObject2, boolean option, EventListener eventListener) {
        this.handler.post(new ReportTask(this, str, jSONObject, jSONObject2, option, eventListener));
        int next = flowCounter + 111;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 65 : 50) != 65) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
