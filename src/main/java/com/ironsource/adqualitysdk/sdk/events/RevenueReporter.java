/*
 * Checks custom mediation revenue records and hands the accepted ones, as JSON, to an
 * EventListener2 on a background executor. reportRevenue drops a null record silently and logs
 * through Logger2 when it drops negative revenue, a missing or unnamed mediation network, or an
 * unsupported ad type. Accepted records go to TaskExecutor.submit, whose task works out an event
 * name, reports toJson(revenue) as a one-element list and then sets sent. getNetworkName serves
 * both the validation and toJson, so a network counts as known exactly when it has a JSON name.
 * The static flowState/flowCounter pair is advanced modulo 128 by the reporting and accessor
 * methods, and its parity picks between branches. The string helpers each lock their own state
 * object because their loop counters live in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class RevenueReporter {

    // Rolling state that selects between equivalent code paths.
    public static int flowState;
    public static int flowCounter = 1;
    /**
     * Character table that xorDecode reads from offset through offset+length-1, so every such read
     * has to fall inside it.
     */
    public static char[] xorTable = {};

    /**
     * Written through setSent by the submitted task once the listener has been called; isSent
     * reads it.
     */
    public boolean sent;
    /**
     * Receives accepted revenue events; the submitted task reads it through getReporter.
     */
    public final EventListener2 reporter;

    /**
     * Registering an ActivityWatcher with the shared hub links this reporter to activity
     * destruction, and the watcher keeps a reference back to this instance.
     */
    public RevenueReporter(EventListener2 reporter) {
        this.reporter = reporter;
        ActivityCallbacks activityCallbacks = new ActivityWatcher(this);
        ActivityCallbacksHub.getInstance().register(activityCallbacks);
    }

    public final void reportRevenue(@NonNull ISAdQualityCustomMediationRevenue revenue) {
        // flowCounter becomes (flowState+85)%128; starting from flowState 0 it becomes 85.
        int next = flowState + 85;
        flowCounter = next % 128;
        boolean send = false;
        if (revenue != null) {
            next = flowCounter + 89;
            flowState = next % 128;
            // Negative revenue is logged and dropped; zero passes this check.
            if (revenue.getRevenue() < 0) {
                Logger2.log(rotateDecode(Color.blue(0) + 4, "",
                                160 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 32, true).intern(),
                        rotateDecode(55 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                                152 - (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 68, false).intern());
            } else {
                ISAdQualityMediationNetwork network = revenue.getMediationNetwork();
                boolean knownNetwork = false;
                // A null network leaves knownNetwork false. Otherwise the network counts only when
                // getNetworkName gives a non-empty name, which leaves out any constant not tested
                // there.
                if (network != null) {
                    next = flowCounter + 79;
                    flowState = next % 128;
                    knownNetwork = !TextUtils.isEmpty(getNetworkName(network));
                }
                if (!knownNetwork) {
                    next = flowCounter + 63;
                    flowState = next % 128;
                }

                if (knownNetwork) {
                    ISAdQualityAdType adType = revenue.getAdType();
                    next = flowCounter + 61;
                    flowState = next % 128;
                    // The parity of the value just computed picks the path: an odd value throws
                    // before the ad type is checked.
                    if (next % 2 != 0) {
                        throw new NullPointerException();
                    }
                    // INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED are accepted; any other
                    // type, null included, is logged and dropped.
                    if (isSupportedAdType(adType)) {
                        send = true;
                    } else {
                        Logger2.log(rotateDecode(TextUtils.indexOf("", "", 0, 0) + 4, "",
                                        160 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        31 - MotionEvent.axisFromString(""), true).intern(),
                                rotateDecode(Color.green(0) + 59, "",
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 152,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 108, false).intern());
                    }
                } else {
                    // On the unknown-network path the logged message text comes from xorDecode
                    // rather than rotateDecode.
                    next = flowState + 73;
                    flowCounter = next % 128;
                    Logger2.log(rotateDecode(4 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), "",
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 160,
                                    ExpandableListView.getPackedPositionGroup(0L) + 32, true).intern(),
                            xorDecode(ViewConfiguration.getPressedStateDuration() >> 16,
                                    TextUtils.lastIndexOf("", '0') + 63,
                                    (char) (13609 - TextUtils.indexOf("", '0'))).intern());
                }
            }

            // Only a fully accepted record gets here; delivery runs as a SafeRunnable on the
            // executor supplied by AppSettings and captures revenue.
            if (send) {
                TaskExecutor.submit(new SafeRunnable() {
                    @Override
                    public final void execute() {
                        // The listener is fetched through the static accessor, which also advances
                        // the flow state.
                        EventListener2 target = getReporter(RevenueReporter.this);
                        // Inputs to the stream decode below: mask is XORed into state[0] and seed
                        // is added to carry[2].
                        int seed = 2041254799 - TextUtils.indexOf("", "", 0);
                        char mask = (char) TextUtils.getOffsetAfter("", 0);
                        char[] carrySeed = "".toCharArray();
                        char[] stateSeed = "".toCharArray();
                        char[] encoded = "".toCharArray();
                        String decoded;
                        // Decodes are serialized on this lock because StreamCipherState.index and
                        // current are shared static fields.
                        synchronized (StreamCipherState.lock) {
                            char[] state = stateSeed.clone();
                            char[] carry = carrySeed.clone();
                            state[0] = (char) (mask ^ state[0]);
                            carry[2] += (char) seed;
                            int size = encoded.length;
                            char[] output = new char[size];
                            StreamCipherState.index = 0;
                            // Four-slot multiply-with-carry loop. For position i, value =
                            // (state[i%4]*32718 + carry[(i+2)%4]) mod 65535. carry[(i+3)%4] takes
                            // (state[(i+3)%4]*32718 + carry[(i+2)%4]) / 65535, using the old state
                            // value. state[(i+3)%4] is then replaced by value, and value is XORed
                            // with encoded[i] and 40369 to give output[i].
                            while (StreamCipherState.index < size) {
                                int position = StreamCipherState.index;
                                int following = (position + 2) % 4;
                                int last = (position + 3) % 4;
                                char value = StreamCipherState.current =
                                        (char) ((state[position % 4] * 32718 + carry[following]) % 65535);
                                carry[last] = (char) ((state[last] * 32718 + carry[following]) / 65535);
                                state[last] = value;
                                output[position] = (char) (encoded[position] ^ state[last] ^ 0L ^ 0 ^ 40369);
                                StreamCipherState.index = position + 1;
                            }
                            decoded = new String(output);
                        }
                        // Interning yields the same String instance for the event name on every
                        // report.
                        String eventName = decoded.intern();
                        // Only an even flowCounter+1 reports: the revenue becomes a one-element
                        // JSON list for the listener, and then sent is set to true. An odd value
                        // builds the JSON and throws.
                        int check = flowCounter + 1;
                        flowState = check % 128;
                        if (check % 2 == 0) {
                            target.report(eventName, Collections.singletonList(toJson(revenue)));
                            setSent(RevenueReporter.this, true);
                            return;
                        }
                        toJson(revenue);
                        throw new NullPointerException();
                    }
                }, AppSettings.getInstance().getExecutor());
            }
        }
        next = flowCounter + 115;
        flowState = next % 128;
    }

    /**
     * Maps each tested mediation network constant to a decoded name. Null or any other constant
     * returns the empty string, which reportRevenue treats as an unknown network. Several branches
     * choose between two decode calls by the parity of the updated state, so one constant can take
     * either argument set.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            int next = flowCounter + 47;
            flowState = next % 128;
            if (next % 2 != 0) {
                return xorDecode(11 >>> Color.argb(1, 0, 1, 1), 3 / (android.os.Process.myTid() * 65),
                        (char) Color.green(0)).intern();
            }
            return xorDecode(62 - Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 5,
                    (char) Color.green(0)).intern();
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int next = flowState + 125;
            flowCounter = next % 128;
            int shift = 1 - TextUtils.indexOf("", "", 0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scale = TypedValue.complexToFloat(0);
            String name = rotateDecode(shift, "", 161 - Long.signum(zoomTimeout),
                    (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1) + 7, true).intern();
            next = flowCounter + 13;
            flowState = next % 128;
            // Only an even state returns the name; otherwise the call throws.
            if (next % 2 == 0) {
                return name;
            }
            throw new NullPointerException();
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            return xorDecode(115 - AndroidCharacter.getMirror('0'),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            float maxVolume = AudioTrack.getMaxVolume();
            return rotateDecode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7, "",
                    166 - View.getDefaultSize(0, 0), 9 - TextUtils.lastIndexOf("", '0', 0, 0), false).intern();
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            int next = flowState + 15;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return rotateDecode(KeyEvent.getMaxKeyCode() - 77 + 4, "",
                        KeyEvent.normalizeMetaState(1) * 17621,
                        android.os.Process.getThreadPriority(1) + 123 - 11 + 111, false).intern();
            }
            return rotateDecode(5 - (KeyEvent.getMaxKeyCode() >> 16), "",
                    166 - KeyEvent.normalizeMetaState(0),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8, false).intern();
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            int next = flowCounter + 125;
            flowState = next % 128;
            if (next % 2 != 0) {
                int offset = 20 >> (android.os.Process.getThreadPriority(0) / 39 >>> 80);
                int length = TextUtils.indexOf("", '1') * 5;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                return xorDecode(offset, length, (char) (58568 >>> Long.signum(cpuTime))).intern();
            }
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 73;
            int length = 7 - TextUtils.indexOf("", '0');
            long cpuTime = android.os.Process.getElapsedCpuTime();
            return xorDecode(offset, length, (char) (58568 - Long.signum(cpuTime))).intern();
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            int next = flowCounter + 77;
            flowState = next % 128;
            int offset;
            int length;
            int key;
            if (next % 2 != 0) {
                offset = 41 % Long.signum(ViewConfiguration.getZoomControlsTimeout());
                length = KeyEvent.normalizeMetaState(1) * 80;
                key = -1 / Long.signum(SystemClock.elapsedRealtime());
            } else {
                offset = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 80;
                length = 12 - KeyEvent.normalizeMetaState(0);
                key = Long.signum(SystemClock.elapsedRealtime()) - 1;
            }
            return xorDecode(offset, length, (char) key).intern();
        } else if (network == ISAdQualityMediationNetwork.OTHER) {
            int next = flowState + 95;
            flowCounter = next % 128;
            return rotateDecode(MotionEvent.axisFromString("") + 3, "", 166 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, true).intern();
        }
        // Reached for null and for any constant not matched above.
        return "";
    }

    /**
     * Ad types accepted for revenue reporting; the flow state advances only when the type is not
     * INTERSTITIAL.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        if (adType == ISAdQualityAdType.INTERSTITIAL) {
            return true;
        } else {
            int next = flowCounter + 5;
            flowState = next % 128;
            return (adType == ISAdQualityAdType.VIDEO || adType == ISAdQualityAdType.REWARDED_VIDEO || adType == ISAdQualityAdType.REWARDED);
        }
    }

    /**
     * Builds the payload with the custom flag set, the raw revenue, the network name from
     * getNetworkName and the placement. info must be non-null because its getters are called
     * directly, and a network outside the mapping gives an empty network field.
     */
    public static JSONObject toJson(ISAdQualityCustomMediationRevenue info) {
        RevenueJsonBuilder builder = new RevenueJsonBuilder();

        builder.addCustomFlag(true);
        builder.addRevenue(info.getRevenue());
        builder.addNetwork(getNetworkName(info.getMediationNetwork()));
        builder.addPlacement(info.getPlacement());

        JSONObject json = builder.build();
        int next = flowState + 49;
        flowCounter = next % 128;
        return json;
    }

    /**
     * Both updates start from the flowCounter read on entry, so only counter+21 survives in
     * flowState; counter 10 leaves flowState at 31.
     */
    public static boolean isSent(RevenueReporter instance) {
        int counter = flowCounter;
        int next = counter + 43;
        flowState = next % 128;
        boolean value = instance.sent;
        next = counter + 21;
        flowState = next % 128;
        return value;
    }

    /**
     * Returns the field only when flowState+63 is odd; flowState 0 gives 63, which is odd, so the
     * field is returned.
     */
    public static EventListener2 getReporter(RevenueReporter instance) {
        int next = flowState + 63;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        EventListener2 value = instance.reporter;
        if (odd) {
            return value;
        }
        throw new NullPointerException();
    }

    /**
     * The field is written before the parity check, so it changes even when the call then throws.
     * flowCounter ends as (flowState+91)%128, and the value is returned only when that sum is odd.
     */
    public static boolean setSent(RevenueReporter instance, boolean value) {
        int state = flowState;
        int next = state + 49;
        flowCounter = next % 128;
        instance.sent = value;
        next = state + 91;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Builds a string of length chars from str: each char is moved by offset-57 (char arithmetic
     * wraps at 65536), the array is rotated left by shift places when shift is positive, and the
     * result is reversed when reverse is true. For example, 'a','b','c' with offset 57, shift 1
     * and reverse false give "bca", and with reverse true give "acb". str must hold at least
     * length chars, and shift must not exceed length.
     */
    public static String rotateDecode(int shift, String str, int offset, int length, boolean reverse) {
        char[] chars = str.toCharArray();
        // All loop state lives in ShiftCipherState statics, so concurrent callers need this lock.
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                result[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                int position = ShiftCipherState.index;
                result[position] -= 57;
                ShiftCipherState.index = position + 1;
            }
            if (shift > 0) {
                ShiftCipherState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tail = ShiftCipherState.shift;
                System.arraycopy(copy, 0, result, length - tail, tail);
                int head = ShiftCipherState.shift;
                System.arraycopy(copy, head, result, 0, length - head);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    int position = ShiftCipherState.index;
                    reversed[position] = result[length - position - 1];
                    ShiftCipherState.index = position + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Each output char is xorTable[offset+i] XORed with the low 16 bits of i times the long
     * constant and with key. At i = 0 that product is zero, so result[0] is xorTable[offset]^key.
     */
    public static String xorDecode(int offset, int length, char key) {
        synchronized (XorCipherState.lock) {
            char[] result = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                int position = XorCipherState.index;
                result[position] = (char) (xorTable[offset + position] ^ position * -6391393404743834629L ^ key);
                XorCipherState.index = position + 1;
            }
            return new String(result);
        }
    }
}
