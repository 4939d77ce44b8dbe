/*
 * Keeps two time offsets that are computed when a callback registered on AppSettings fires, and
 * uses them to shift timestamp fields inside JSON event objects before they are reported. The
 * constructor registers the callback. onReady reads values from the object returned by
 * AppSettings.getInstance().ﮌ(), stores lastRealtime and lastUptime, derives offsetOne and
 * offsetTwo from them, and sets consentFlag. report checks hasMarkerKey and requires a non-null
 * consentFlag, then recordEvent picks one of the two offsets, writes shifted values and passes the
 * same choice to addDuration and putAdjustedTime. All JSON keys are produced at run time by
 * decodeTable or decodeShifted, and the static counters are shared by every instance.
 */
package app.sdk.hooks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.AppSettings;
import com.ironsource.adqualitysdk.sdk.events.ap;
import com.ironsource.adqualitysdk.sdk.events.ReadyCallback;
import com.ironsource.adqualitysdk.sdk.events.ShiftDecoderState;
import com.ironsource.adqualitysdk.sdk.events.DecoderState;
import com.ironsource.adqualitysdk.sdk.events.ib_2;
import com.ironsource.adqualitysdk.sdk.events.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedEventReporter {

    // Control-flow counters; their parity decides which branches run.
    public static int stepCounter;
    public static int toggleCounter = 1;
    // Encoded character table read by decodeTable.
    public static char[] encodedChars = {};
    /**
     * Set in onReady to now minus lastUptime; recordEvent uses it when the version field differs
     * and the tolerance check fails.
     */
    public long offsetTwo;
    /**
     * Set in onReady to now minus lastRealtime; recordEvent uses it on every other path.
     */
    public long offsetOne;
    /**
     * Compared in recordEvent against an int read from the event, which reads as 1 when the key is
     * absent.
     */
    public int versionCode;
    /**
     * Taken from ﮐ() in onReady; isWithinTolerance subtracts it from lastUptime.
     */
    public long lastRealtime;
    public long lastUptime;

    /**
     * Stays null until onReady runs, and report does nothing while it is null. recordEvent unboxes
     * it, so any direct caller must make sure it is already set or a NullPointerException follows.
     */
    public Boolean consentFlag = null;

    /**
     * Until the callback fires, both offsets are 0 and consentFlag is null, so report returns
     * false for every event.
     */
    public TimedEventReporter(final int versionCode) {
        // Captured so the anonymous callback can write this instance's fields and hand it to the
        // static updateConsentFlag.
        final TimedEventReporter self = this;

        this.versionCode = versionCode;


        AppSettings.getInstance().registerCallback(new ReadyCallback() {
            // Adds shift to each of the first length source chars and subtracts 109, then rotates
            // left by rotation places if rotation is positive, then reverses if asked. With length
            // 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a]. The source must hold at least length
            // chars and rotation must not exceed length. It locks ShiftDecoderState.lock because
            // the index and rotation fields are shared static state.
            public static String decodeCallbackText(int rotation, String source, int shift, int length, boolean reverse) {
                char[] sourceChars = source.toCharArray();
                synchronized (ShiftDecoderState.lock) {
                    char[] out = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        ShiftDecoderState.current = sourceChars[ShiftDecoderState.index];
                        out[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                        // This copy subtracts 109 where decodeShifted subtracts 155, so the two
                        // cannot be swapped for each other.
                        out[ShiftDecoderState.index] -= 109;
                        ShiftDecoderState.index = ShiftDecoderState.index + 1;
                    }
                    if (rotation > 0) {
                        ShiftDecoderState.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        System.arraycopy(copy, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                        System.arraycopy(copy, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        ShiftDecoderState.index = 0;
                        while (ShiftDecoderState.index < length) {
                            reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                            ShiftDecoderState.index = ShiftDecoderState.index + 1;
                        }
                        out = reversed;
                    }
                    return new String(out);
                }
            }

            @Override
            public final void onReady() {
                // The returned object supplies ﱟ, ﱡ and ﮐ, the three readings every offset below
                // is built from.
                ap clock = AppSettings.getInstance().ﮌ();
                long now = clock.ﱟ();

                // A nonzero ﱟ() reading sets consentFlag TRUE and becomes now. Zero sets it FALSE,
                // uses ﱡ() instead and sends a message to ErrorLogger.doLog.
                if (now != 0L) {
                    updateConsentFlag(self, Boolean.TRUE);
                } else {
                    updateConsentFlag(self, Boolean.FALSE);
                    now = clock.ﱡ();

                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // The rotation is 8 plus the sign of the thread CPU time, so it is 7, 8 or 9.
                    String tag = decodeCallbackText((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8, "",
                            TextUtils.indexOf("", '0', 0) + 216, 21 - (android.os.Process.myPid() >> 22), false)
                            .intern();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ErrorLogger.doLog(
                            tag,
                            decodeCallbackText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19, "",
                                    207 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, true).intern(),
                            null, false);
                }

                long realtime = clock.ﮐ();
                // Each step adds a constant to one counter and takes the result mod 128 into the
                // other, which keeps both in 0..127. For example, stepCounter 10 gives step 81, so
                // toggleCounter becomes 81.
                int step = stepCounter + 71;
                toggleCounter = step % 128;
                self.lastRealtime = realtime;
                stepCounter = (toggleCounter + 45) % 128;

                long uptime = clock.ﱡ();
                int toggle = toggleCounter;
                stepCounter = (toggle + 63) % 128;
                self.lastUptime = uptime;
                step = toggle + 111;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }

                step = stepCounter + 113;
                toggleCounter = step % 128;
                long realtimeSnapshot = self.lastRealtime;
                step = toggleCounter + 91;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }

                // offsetOne is now minus the realtime reading. For example, now 5000 and
                // lastRealtime 1200 give 3800.
                long offset = now - realtimeSnapshot;
                step = stepCounter + 21;
                toggleCounter = step % 128;
                self.offsetOne = offset;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }

                step = toggleCounter + 41;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }

                toggleCounter = (stepCounter + 123) % 128;
                long uptimeSnapshot = self.lastUptime;
                step = stepCounter + 49;
                toggleCounter = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }

                // In the fallback branch, now and lastUptime both come from ﱡ(), so offsetTwo is
                // the difference between two separate reads of it.
                offset = now - uptimeSnapshot;
                step = toggleCounter + 41;
                stepCounter = step % 128;
                self.offsetTwo = offset;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                stepCounter = (toggleCounter + 25) % 128;
            }
        });
    }

    /**
     * Each output char is encodedChars[offset + i] XORed with the low 16 bits of i times the
     * constant and then with mask. At i = 0 the product is 0, so the first char is just
     * encodedChars[offset] ^ mask. offset + length must stay within encodedChars.
     * DecoderState.lock serializes callers because DecoderState.index is shared.
     */
    public static String decodeTable(int offset, int length, char mask) {
        synchronized (DecoderState.lock) {
            char[] out = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                int index = DecoderState.index;
                out[index] = (char) (int) (encodedChars[offset + index] ^ index * -5235540311453005002L ^ mask);
                DecoderState.index = index + 1;
            }
            return new String(out);
        }
    }

    /**
     * Works like the callback's decoder but subtracts 155 per char. For example, a source char of
     * code 200 with shift 271 becomes 200 + 271 - 155 = 316, before any rotation or reversal.
     */
    public static String decodeShifted(int rotation, String source, int shift, int length, boolean reverse) {
        char[] sourceChars = source.toCharArray();
        synchronized (ShiftDecoderState.lock) {
            char[] out = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = sourceChars[ShiftDecoderState.index];
                out[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                out[ShiftDecoderState.index] -= 155;
                ShiftDecoderState.index = ShiftDecoderState.index + 1;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                // Moves the first rotation chars to the end; the next copy shifts the rest to the
                // front, which is a left rotation.
                System.arraycopy(copy, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index = ShiftDecoderState.index + 1;
                }
                out = reversed;
            }
            return new String(out);
        }
    }

    /**
     * Returns true if obj has either of two decoded keys. The second key is checked only when the
     * first is absent, and only that miss path advances the counters.
     */
    public static boolean hasMarkerKey(JSONObject obj) {
        if (!obj.has(decodeTable(24 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
            int step = stepCounter + 113;
            toggleCounter = step % 128;
            if (!obj.has(decodeShifted(TextUtils.lastIndexOf("", '0', 0) + 3, "",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 269, TextUtils.getOffsetAfter("", 0) + 3, false)
                    .intern())) {
                stepCounter = (toggleCounter + 95) % 128;
                return false;
            }
        }
        return true;
    }

    /**
     * When a decoded key is present, reads a long under one of two keys, adds offsetOne if the
     * flag is true and offsetTwo otherwise, and writes the sum under a third key. optLong reads a
     * missing key as 0, so the stored value is then just the offset; a source of 100 with
     * offsetOne 3800 gives 3900. A JSONException from put leaves obj unchanged.
     */
    public final void addDuration(JSONObject jSONObject, boolean dispatchersUseOffsetOne) {
        int step = stepCounter + 13;
        toggleCounter = step % 128;
        // The parity of step decides which of the two decoded keys is tested.
        boolean hasKey = step % 2 == 0
                ? jSONObject.has(decodeTable(101 << ViewConfiguration.getTapTimeout() / 48,
                        5 / KeyEvent.getDeadChar(1, 0),
                        (char) (0 % android.os.Process.getGidForName(""))).intern())
                : jSONObject.has(decodeTable(27 - (ViewConfiguration.getTapTimeout() >> 16),
                        3 - KeyEvent.getDeadChar(0, 0),
                        (char) (android.os.Process.getGidForName("") + 1)).intern());

        if (hasKey) {
            step = stepCounter + 95;
            toggleCounter = step % 128;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            long adjusted;
            if (!dispatchersUseOffsetOne) {
                int rotation = MotionEvent.axisFromString("") + 28;
                int length = Drawable.resolveOpacity(0, 0) + 3;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                adjusted = jSONObject.optLong(decodeTable(rotation, length,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())
                        + this.offsetTwo;
            } else {
                adjusted = jSONObject.optLong(decodeShifted(TextUtils.indexOf("", "", 0) + 1, "",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 271, 2 - android.os.Process.getGidForName(""),
                        false).intern()) + this.offsetOne;
            }
            try {
                jSONObject.put(decodeTable(Color.rgb(0, 0, 0) + 16777243, 2 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), adjusted);
            } catch (JSONException e2) {
            }
        }
    }

    /**
     * Works on a nested object and returns at once if it is absent. Only a strictly positive
     * timestamp is shifted: by adding offsetOne when the flag is true, or otherwise by subtracting
     * or adding offsetTwo depending on the counter parity. A zero, negative or missing value
     * leaves l null, so nothing is written.
     */
    public final void putAdjustedTime(JSONObject jSONObject, boolean dispatchersUseOffsetOne) {
        Long l;
        JSONObject optJSONObject;
        try {
            float length = PointF.length(0.0F, 0.0F);
            optJSONObject = jSONObject.optJSONObject(decodeShifted(1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    "", TextUtils.getCapsMode("", 0, 0) + 260,
                    (android.os.Process.myPid() >> 22) + 9, true).intern());
            if (optJSONObject == null) {
                return;
            }
            l = null;
            if (dispatchersUseOffsetOne) {
                int step = stepCounter + 53;
                toggleCounter = step % 128;
                long optLong = optJSONObject.optLong(decodeTable(30 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                        (char) TextUtils.getOffsetBefore("", 0)).intern());
                if (optLong > 0) {
                    stepCounter = (toggleCounter + 47) % 128;
                    l = optLong + this.offsetOne;
                }
                // Runs whether or not the value was positive, so the counter moves on both
                // outcomes.
                stepCounter = (toggleCounter + 5) % 128;
            } else {
                int rotation = 1 - KeyEvent.normalizeMetaState(0);
                int shift = 271 - TextUtils.getOffsetBefore("", 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long optLong2 = optJSONObject.optLong(decodeShifted(rotation, "", shift,
                        elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, false).intern());
                if (optLong2 > 0) {
                    int step = stepCounter + 121;
                    toggleCounter = step % 128;
                    if (step % 2 == 0) {
                        l = optLong2 - this.offsetTwo;
                    } else {
                        l = optLong2 + this.offsetTwo;
                    }
                }
            }
            // The result goes back into the same nested object, under a key decoded separately
            // from the one read.
            if (l != null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                optJSONObject.put(decodeShifted(1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "",
                        271 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0) + 1, false)
                        .intern(), l);
            }
        } catch (JSONException e3) {
            return;
        }
    }

    /**
     * Compares lastUptime minus lastRealtime with the difference of two longs read from toolObj,
     * and accepts a gap of at most 10. With uptime 900 and realtime 1200 (diff -300), and fields
     * 500 and 795 (difference -295), the gap is 5, so the result is true. Missing fields read as
     * 0.
     */
    public final boolean isWithinTolerance(JSONObject toolObj) {
        int step = stepCounter + 75;
        toggleCounter = step % 128;

        long diff = lastUptime - lastRealtime;
        float complexToFloat = TypedValue.complexToFloat(0);
        long first = toolObj.optLong(decodeShifted((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2,
                "", 265 - Gravity.getAbsoluteGravity(0, 0), 3 - KeyEvent.keyCodeFromString(""), true).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long second = toolObj.optLong(decodeShifted((packedPositionForChild < 0L ? -1
                : packedPositionForChild == 0L ? 0 : 1) + 3, "",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 271,
                2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false).intern());
        if (Math.abs(diff - (first - second)) <= 10L) {
            step = toggleCounter + 97;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return true;
        }
        return false;
    }

    public final void recordEvent(JSONObject obj) {
        int step = toggleCounter + 9;
        stepCounter = step % 128;

        long optLong2;
        boolean isAdjustedTime;


        try {
            // isWithinTolerance runs only when the version field differs from versionCode, because
            // && stops early otherwise.
            if (obj.optInt(decodeTable((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                    3 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), 1) != this.versionCode
                    && !isWithinTolerance(obj)) {
                int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                // The offsetTwo path is taken: the event's timestamp plus offsetTwo, while
                // offsetTwo itself is stored under another key.
                optLong2 = obj.optLong(decodeShifted(rotation, "",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 265,
                        4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), true).intern()) + this.offsetTwo;
                obj.put(decodeShifted(2 - KeyEvent.getDeadChar(0, 0), "",
                        269 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 2 - ImageFormat.getBitsPerPixel(0),
                        false).intern(), this.offsetTwo);
                // false here sends the same offsetTwo choice to addDuration and putAdjustedTime.
                isAdjustedTime = false;


            } else {
                // The default path: the timestamp is shifted by offsetOne, and offsetOne itself is
                // recorded in the event.
                optLong2 = obj.optLong(decodeShifted(2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                        271 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2, false).intern()) + this.offsetOne;
                obj.put(decodeTable(View.combineMeasuredStates(0, 0) + 24, 3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) Color.green(0)).intern(), this.offsetOne);
                stepCounter = (toggleCounter + 59) % 128;
                isAdjustedTime = true;
            }


            // The shifted timestamp from whichever branch ran is stored under ib_2.ﻏ.
            obj.put(ib_2.ﻏ, optLong2);


            // An extra false field is added only when consentFlag is FALSE, which happens when ﱟ()
            // read zero in onReady.
            if (!this.consentFlag) {
                obj.put(decodeShifted(1 - ExpandableListView.getPackedPositionType(0L), "",
                        (android.os.Process.myTid() >> 22) + 270, android.os.Process.getGidForName("") + 4, false)
                        .intern(), false);
            }

            // Both helpers get the same choice, so every adjustment in one event uses the same
            // offset. A JSONException anywhere above skips them, but puts already made stay in
            // obj.
            addDuration(obj, isAdjustedTime);
            putAdjustedTime(obj, isAdjustedTime);

        } catch (JSONException e2) {
        }
    }

    /**
     * Returns false when the marker key is present or consentFlag is still null. Exceptions from
     * recordEvent are passed to ErrorLogger.doLog and also give false. After a successful
     * recordEvent, the counter parity decides between returning true and throwing.
     */
    public final boolean report(JSONObject jSONObject) {
        int step = stepCounter + 9;
        toggleCounter = step % 128;
        if (step % 2 == 0) {
            // hasMarkerKey still runs on this path, advancing the counters before the throw.
            hasMarkerKey(jSONObject);
            throw new NullPointerException();
        }

        if (!hasMarkerKey(jSONObject)) {
            step = stepCounter + 81;
            toggleCounter = step % 128;

            if (this.consentFlag != null) {
                stepCounter = (toggleCounter + 121) % 128;

                try {

                    recordEvent(jSONObject);

                } catch (Exception e3) {
                    ErrorLogger.doLog(
                            decodeTable(View.MeasureSpec.makeMeasureSpec(0, 0), 21 - Color.green(0),
                                    (char) (View.MeasureSpec.getMode(0) + 6339)).intern(),
                            decodeShifted(TextUtils.lastIndexOf("", '0', 0) + 15, "",
                                    TextUtils.indexOf("", '0', 0, 0) + 258, View.resolveSizeAndState(0, 0, 0) + 25, true)
                                    .intern(),
                            e3, false);
                    return false;
                }

                step = stepCounter + 95;
                toggleCounter = step % 128;
                if (step % 2 != 0) {
                    return true;
                }
                throw new NullPointerException();
            }
        }
        return false;
    }

    /**
     * Static so the anonymous callback can set the field through the captured instance; it returns
     * the flag it was given, unchanged.
     */
    public static Boolean updateConsentFlag(TimedEventReporter reporter, Boolean flag) {
        int step = toggleCounter + 39;
        stepCounter = step % 128;
        reporter.consentFlag = flag;
        toggleCounter = (stepCounter + 75) % 128;
        return flag;
    }


}
