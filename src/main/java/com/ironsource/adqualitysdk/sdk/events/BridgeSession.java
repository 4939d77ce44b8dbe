/*
 * Builds a RuleConfig through a string-keyed command interface. Invoker.invoke turns a method name
 * into an action number by switching on its hash code and then checking for an exact match against
 * a decoded name. Each action passes the first list argument either to the shared
 * RuleConfig.Builder or to the ci.d_2 resolver. Each Invoker creates one BridgeSession in its
 * constructor with the given keys and mode. Setter actions return the Invoker so calls can be
 * chained, and action 15 stores the resolver's result as the session state and, on its returning
 * path, hands back the session itself.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.i.ci;

import java.util.List;

/**
 * Holds the inputs a RuleConfig is built from; the fields are public and are written directly by
 * Invoker.
 */
public class BridgeSession {

    /**
     * Passed unchanged to the builder at build time, together with mode.
     */
    public List<String> keys;
    public int mode;
    /**
     * Accumulates every setter action applied by Invoker; it must be non-null before build, which
     * dereferences it.
     */
    public RuleConfig.Builder settings;
    /**
     * Filled by Invoker action 15 from the resolver and null until something assigns it.
     */
    public ci state;

    /**
     * Delegates wholly to the builder, so the setters applied before this call decide the
     * resulting config.
     */
    public final RuleConfig build(Matcher matcher) {
        return settings.build(matcher, keys, mode);
    }

    public final ci getState() {
        return state;
    }

    /**
     * Dispatches named calls from the generic invoke entry point onto one BridgeSession; each
     * instance owns its own session and resolver, so settings from separate Invokers do not mix.
     */
    public static final class Invoker extends TypedArgs implements AdapterCallback {
        // Counters that steer the dispatch branches below.
        public static int branchSeed;
        /**
         * Both counters are static and shared by every Invoker; invoke reassigns them as a sum
         * modulo 128, which keeps them in 0..127 while the sums stay nonnegative.
         */
        public static int branchState = 1;
        // Character table read by decodeXor.
        public static char[] xorTable = {};
        public BridgeSession bridge;
        /**
         * Collects the Class and Binding arguments of actions 11 to 14 and produces the session
         * state in action 15.
         */
        public ci.d_2 resolver;

        /**
         * The keys list is stored by reference, not copied, so changes made to it later are still
         * seen at build time.
         */
        public Invoker(List<String> keys, int mode) {
            bridge = new BridgeSession();
            bridge.settings = new RuleConfig.Builder();
            bridge.keys = keys;
            bridge.mode = mode;
            resolver = new ci.d_2();
        }

        // Shifts each character by the offset, then optionally rotates and reverses the result.
        public static String decodeShifted(int rotation, String source, int offset, int length, boolean reverse) {
            // Only the first length characters of source are read.
            char[] sourceChars = source.toCharArray();
            // The loop index and current character live in static fields of ShiftCipherState, so
            // this lock serializes every caller that shares them.
            synchronized (ShiftCipherState.lock) {
                char[] decoded = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = sourceChars[ShiftCipherState.index];
                    decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                    // Each output char is the source char plus offset minus 116, wrapped to 16
                    // bits; with offset 218, for example, a source char c becomes c + 102.
                    decoded[ShiftCipherState.index] -= 116;
                    ShiftCipherState.index++;
                }
                // Rotates left by rotation places: the first rotation chars move to the end and
                // the rest move to the front, so for length 5 and rotation 2, ABCDE becomes CDEAB.
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                    System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation);
                }
                // Reversal runs after the rotation, so swapping these two steps would give a
                // different string.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            }
        }

        // XORs a slice of xorTable with a position-dependent value and the key.
        public static String decodeXor(int start, int length, char key) {
            // Uses its own lock and static index, separate from the shift decoder's, so the two
            // decoders do not block each other.
            synchronized (XorCipherState.lock) {
                char[] decoded = new char[length];
                XorCipherState.index = 0;
                while (XorCipherState.index < length) {
                    int index = XorCipherState.index;
                    // Each char is xorTable[start + i] XOR (i times the long constant) XOR key,
                    // truncated to 16 bits; at i = 0 the middle term is zero, so the first char is
                    // simply xorTable[start] ^ key.
                    decoded[index] = (char) (int) (xorTable[start + index] ^ index * 4724494135733453532L ^ key);
                    XorCipherState.index = index + 1;
                }
                return new String(decoded);
            }
        }

        /**
         * Works in two stages: the first switch maps the name to an action number, and the second
         * switch performs that action with the arguments in list.
         */
        @Override
        public final Object invoke(String s, List<Object> list, CallContext context) {
            // Advances the shared counters before any dispatch takes place.
            int step = branchSeed + 113;
            branchState = step % 128;
            // The hash is computed once here, and every case below compares the full string
            // afterwards.
            int hashCode = s.hashCode();
            if (step % 2 == 0) {
                int trap = 32 / 0;
            }
            // Each hash bucket is confirmed against the decoded method name.
            int action = -1;
            switch (hashCode) {
                case 1766229249: {
                    // getPackedPositionGroup(0L) is 0, and the shifted timeout and velocity are 0
                    // for values below 65536, so this decodes 26 chars with rotation 7, offset 218
                    // and reversal.
                    if (s.equals(decodeShifted(ExpandableListView.getPackedPositionGroup(0L) + 7,
                            "",
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 218,
                            26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true).intern())) {
                        action = 1;
                    }
                    break;
                }
                case 1689765750: {
                    // Color.green(0) is 0 and elapsedRealtime is positive after boot, so its sign
                    // is 1, which gives start 0, length 28 and key 31029.
                    int green = Color.green(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                    if (s.equals(decodeXor(green,
                            29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (31030 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1)))
                            .intern())) {
                        action = 4;
                    }
                    break;
                }
                case 1202614773: {
                    int rotation = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = 219 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    // complexToFloat(0) is 0.0, so its sign adds nothing and the length is 21.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (s.equals(decodeShifted(rotation,
                            "",
                            offset,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                            false).intern())) {
                        action = 2;
                    }
                    break;
                }
                case 1083215325: {
                    // getMirror('0') returns '0' (48), since a digit has no mirror, so the table
                    // slice starts at 102.
                    if (s.equals(decodeXor(AndroidCharacter.getMirror('0') + 54,
                            MotionEvent.axisFromString("") + 17,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 31546)).intern())) {
                        // On a match this step also advances branchSeed from branchState.
                        int next = branchState + 37;
                        branchSeed = next % 128;
                        action = 11;
                    }
                    break;
                }
                case 1080975014: {
                    // The zero sign gives rotation 10, getAbsoluteGravity(0, 0) gives offset 218,
                    // and 70 minus '0' gives length 22.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (s.equals(decodeShifted((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                            "",
                            Gravity.getAbsoluteGravity(0, 0) + 218,
                            70 - AndroidCharacter.getMirror('0'), false).intern())) {
                        action = 9;
                    }
                    break;
                }
                case 923334616: {
                    // getTrimmedLength("") is 0, giving rotation 17, and lastIndexOf on an empty
                    // string is -1, giving offset 219.
                    if (s.equals(decodeShifted(17 - TextUtils.getTrimmedLength(""),
                            "",
                            TextUtils.lastIndexOf("", '0', 0) + 220,
                            (byte) KeyEvent.getModifierMetaStateMask() + 18,
                            true).intern())) {
                        action = 14;
                    }
                    break;
                }
                case 902024524: {
                    if (s.equals(decodeXor(ImageFormat.getBitsPerPixel(0) + 129,
                            10 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (17429 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                        action = 13;
                    }
                    break;
                }
                case 841006591: {
                    if (s.equals(decodeShifted(18 - (byte) KeyEvent.getModifierMetaStateMask(),
                            "",
                            218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            25 - (android.os.Process.myTid() >> 22), false).intern())) {
                        action = 8;
                    }
                    break;
                }
                case 94094958: {
                    // makeMeasureSpec(0, 0) is 0, giving rotation 4, and indexOf("", "", 0) is 0,
                    // giving length 5.
                    if (s.equals(decodeShifted(4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            "",
                            221 - (ViewConfiguration.getEdgeSlop() >> 16),
                            TextUtils.indexOf("", "", 0) + 5, true).intern())) {
                        int next = branchState + 29;
                        branchSeed = next % 128;
                        action = 15;
                    }
                    break;
                }
                case -213689933: {
                    // red(0) is 0, giving start 28; the positive scroll friction gives length 23,
                    // and alpha(0) makes the key 0.
                    int start = Color.red(0) + 28;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (s.equals(decodeXor(start,
                            24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) Color.alpha(0)).intern())) {
                        action = 5;
                    }
                    break;
                }
                case -235079533: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis is positive, giving start 84, and getDefaultSize(0, 0) is 0,
                    // giving length 18.
                    if (s.equals(decodeXor(85 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            View.getDefaultSize(0, 0) + 18,
                            (char) (474 - TextUtils.getOffsetBefore("", 0))).intern())) {
                        int next = branchSeed + 29;
                        branchState = next % 128;
                        // The parity of the updated counter picks the action: an odd value selects
                        // 10, while an even value gives 27, which matches no case, so invoke
                        // returns null.
                        action = next % 2 == 0 ? 27 : 10;
                    }
                    break;
                }
                case -770599694: {
                    int rotation = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (s.equals(decodeShifted(rotation,
                            "",
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 216,
                            View.MeasureSpec.getSize(0) + 19, false).intern())) {
                        int next = branchState + 99;
                        branchSeed = next % 128;
                        action = 0;
                    }
                    break;
                }
                case -941967812: {
                    if (s.equals(decodeShifted(15 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            "",
                            220 - KeyEvent.keyCodeFromString(""), Gravity.getAbsoluteGravity(0, 0) + 18,
                            false).intern())) {
                        int next = branchState + 23;
                        branchSeed = next % 128;
                        action = 3;
                    }
                    break;
                }
                case -994397843: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (s.equals(decodeXor(50 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32744)).intern())) {
                        int next = branchState + 51;
                        branchSeed = next % 128;
                        action = 6;
                    }
                    break;
                }
                case -1826216039: {
                    // The positive elapsedRealtime gives start 118, the zero gravity gives length
                    // 10, and getOffsetAfter("", 0) makes the key 0.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (s.equals(decodeXor(119 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            Gravity.getAbsoluteGravity(0, 0) + 10,
                            (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                        action = 12;
                    }
                    break;
                }
                case -1930334554: {
                    // getOffsetAfter("", 0) and indexOf("", "") are both 0, so start is 69 and
                    // length is 15.
                    int start = 69 - TextUtils.getOffsetAfter("", 0);
                    int length = 15 - TextUtils.indexOf("", "");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (s.equals(decodeXor(start, length,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .intern())) {
                        int next = branchState + 93;
                        branchSeed = next % 128;
                        action = 7;
                    }
                    break;
                }
                default:
                    break;
            }
            // Setter actions read only element 0 of list, converted to the stated type, and return
            // this so that calls can chain.
            switch (action) {
                case 0:
                    bridge.settings.withLowerBound(arg(list, 0, Integer.class).intValue());
                    return this;
                case 1:
                    bridge.settings.withUpperBound(arg(list, 0, Integer.class).intValue());
                    return this;
                case 2:
                    bridge.settings.withEnabled(arg(list, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    bridge.settings.withMiddleBound(arg(list, 0, Integer.class).intValue());
                    return this;
                case 4:
                    bridge.settings.withMaxDepth(arg(list, 0, Integer.class).intValue());
                    return this;
                case 5:
                    bridge.settings.withUnlimitedDepth(arg(list, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    bridge.settings.withFallbackValue(arg(list, 0, Integer.class).intValue());
                    return this;
                case 7:
                    bridge.settings.withUnlimitedCount(arg(list, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    bridge.settings.withMaxCount(arg(list, 0, Integer.class).intValue());
                    return this;
                case 9: {
                    bridge.settings.withUnlimitedUpperBound(arg(list, 0, Boolean.class).booleanValue());
                    int next = branchState + 55;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {
                        int trap = 16 / 0;
                    }
                    return this;
                }
                case 10: {
                    bridge.settings.withUnlimitedLowerBound(arg(list, 0, Boolean.class).booleanValue());
                    int next = branchSeed + 123;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        int trap = 77 / 0;
                    }
                    return this;
                }
                case 11:
                    // Actions 11, 12 and 13 each pass a Class to a different resolver method.
                    resolver.ﾒ(arg(list, 0, Class.class));
                    return this;
                case 12:
                    resolver.ﻛ(arg(list, 0, Class.class));
                    return this;
                case 13:
                    resolver.ﾇ(arg(list, 0, Class.class));
                    return this;
                case 14: {
                    // The same Binding object goes both to the resolver and to the builder's tag.
                    Binding binding = arg(list, 0, Binding.class);
                    resolver.ﾇ(binding);
                    bridge.settings.withTag(binding);
                    return this;
                }
                case 15: {
                    // Both parity paths store resolver.ﾇ() as the session state before anything
                    // else happens.
                    int next = branchSeed + 101;
                    branchState = next % 128;
                    if (next % 2 != 0) {
                        bridge.state = resolver.ﾇ();
                        BridgeSession session = bridge;
                        int after = branchSeed + 85;
                        branchState = after % 128;
                        if (after % 2 != 0) {
                            return session;
                        }
                        throw null;
                    }
                    bridge.state = resolver.ﾇ();
                    throw null;
                }
                default:
                    // An unknown name yields null rather than an exception.
                    return null;
            }
        }
    }
}
