/*
 * Builds, once at class initialization, a read-only map from decoded string keys to lists of
 * adapter specs. Each key comes from decodeWithKeyA or decodeWithKeyB, fed with values computed by
 * Android framework calls. Callers look up an entry in handlers and pass its list to anyLoadable,
 * which asks isLoadable whether each spec's SDK class can be resolved. Both decoders hold a static
 * lock for their whole run because their loop counters live in static fields of StringCipher and
 * CipherState that every caller shares.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static map of encoded key -> list of candidate adapter specs.
 */
public final class HandlerRegistry {

    /**
     * Filled by the static block and wrapped read-only; a list with several specs holds
     * alternatives, and anyLoadable treats the key as available when any one of them loads.
     */
    public static Map<String, List<? extends AdapterSpec>> handlers;
    public static int flowSeed, flowState;

    static {

        // LinkedHashMap keeps insertion order, so iterating handlers visits entries in the order
        // of the put calls below.
        Map<String, List<? extends AdapterSpec>> map = new LinkedHashMap<>();

        // Each key is interned after decoding; if two calls decode to the same string, the later
        // put replaces the earlier list.
        map.put(decodeWithKeyB("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), asList(new AdColonyAdapter()));
        map.put(decodeWithKeyA((android.os.Process.myPid() >> 22) - 1075245474, "", "", (char) (26615 - Drawable.resolveOpacity(0, 0))).intern(), asList(new MobileAdsAdapter()));
        map.put(decodeWithKeyB("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern(), asList(new AmazonConfigProvider()));
        int emptyIndex = TextUtils.indexOf("", "", 0);
        float complexValue = TypedValue.complexToFloat(0);
        // The nested conditional reduces complexValue to its sign, -1, 0 or 1, before narrowing to
        // char; a sign of -1 would become 65535.
        map.put(decodeWithKeyA(emptyIndex, "", "", (char) (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1))).intern(), asList(new FourthSdkAdapter()));
        map.put(decodeWithKeyB("", TextUtils.indexOf("", "") + 1).intern(), asList(new FifthSdkAdapter.First(), new FifthSdkAdapter.Second()));
        map.put(decodeWithKeyB("", View.MeasureSpec.getMode(0) + 1).intern(), asList(new SixthSdkAdapter()));
        map.put(decodeWithKeyA(KeyEvent.normalizeMetaState(0), "", "", (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), asList(new ChartboostConfigProvider()));
        int missingIndex = -1 - TextUtils.lastIndexOf("", (char) 48, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign of threadTime minus one is narrowed to char, so exactly -1 gives 65535,
        // anything below -1 gives 65534, and every other time gives 0.
        map.put(decodeWithKeyA(missingIndex, "", "", (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1)).intern(), asList(new EighthSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), asList(new NinthSdkAdapter()));
        map.put(decodeWithKeyA(AndroidCharacter.getMirror('0') - 48, "", "", (char) (Color.argb(0, 0, 0, 0) + 39812)).intern(), asList(new TenthSdkAdapter()));
        map.put(decodeWithKeyA(-737669121 - TextUtils.indexOf("", ""), "", "", (char) (View.MeasureSpec.getMode(0) + 64577)).intern(), asList(new FyberConfigProvider()));
        float secondComplexValue = TypedValue.complexToFloat(0);
        map.put(decodeWithKeyA((secondComplexValue > 0.0F ? 1 : (secondComplexValue == 0.0F ? 0 : -1)), "", "", (char) (35727 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), asList(new TwelfthSdkAdapter()));
        float thirdComplexValue = TypedValue.complexToFloat(0);
        map.put(decodeWithKeyA((thirdComplexValue > 0.0F ? 1 : (thirdComplexValue == 0.0F ? 0 : -1)), "", "", (char) (58941 - MotionEvent.axisFromString(""))).intern(), asList(new ThirteenthSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), asList(new FourteenthSdkAdapter()));
        map.put(decodeWithKeyA(View.MeasureSpec.getSize(0), "", "", (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), asList(new FifteenthSdkAdapter()));
        int rangeIndex = TextUtils.indexOf("", "", 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeWithKeyA(rangeIndex, "", "", (char) (15233 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)))).intern(), asList(new SixteenthSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), asList(new SeventeenthSdkAdapter.First(), new SeventeenthSdkAdapter.Second()));
        map.put(decodeWithKeyA(KeyEvent.getDeadChar(0, 0), "", "", (char) KeyEvent.normalizeMetaState(0)).intern(), asList(new EighteenthSdkAdapter()));
        map.put(decodeWithKeyB("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), asList(new NineteenthSdkAdapter()));
        map.put(decodeWithKeyA(-1278420235 - KeyEvent.getDeadChar(0, 0), "", "", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), asList(new TwentiethSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern(), asList(new TwentyFirstSdkAdapter()));
        map.put(decodeWithKeyA(TextUtils.indexOf("", "", 0), "", "", (char) (TextUtils.lastIndexOf("", (char) 48, 0) + 41346)).intern(), asList(new TwentySecondSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), asList(new TwentyThirdSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern(), asList(new TwentyFourthSdkAdapter(), new TwentyFourthSdkAdapter.Second()));
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeWithKeyA(-1996453769 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)), "", "", (char) (TextUtils.lastIndexOf("", (char) 48, 0) + 1)).intern(), asList(new TwentyFifthSdkAdapter()));
        map.put(decodeWithKeyB("", -TextUtils.lastIndexOf("", (char) 48, 0, 0)).intern(), asList(new TwentySixthSdkAdapter()));
        map.put(decodeWithKeyB("", 1 - TextUtils.indexOf("", "")).intern(), asList(new SdkInfoProvider()));

        // Writes through handlers throw UnsupportedOperationException, and the wrapped map is a
        // local of this block, so nothing else can change it.
        handlers = Collections.unmodifiableMap(map);
    }

    /**
     * Arrays.asList yields a fixed-size list backed by the varargs array, so callers cannot add or
     * remove specs.
     */
    public static List<? extends AdapterSpec> asList(AdapterSpec... specs) {
        return Arrays.asList(specs);
    }

    /**
     * Returns true if at least one of the specs is loadable.
     */
    public static boolean anyLoadable(List<? extends AdapterSpec> specs) {
        // Stops at the first loadable spec; an empty list returns false.
        for (AdapterSpec spec : specs) {
            if (isLoadable(spec)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the SDK through spec.getSdkClass() when Prode.isEnabled() is true, otherwise
     * through Class.forName on spec.getSdkName(), which also initializes the class.
     */
    public static boolean isLoadable(AdapterSpec spec) {
        try {
            if (Prode.isEnabled()) {
                spec.getSdkClass();
            } else {
                Class.forName(spec.getSdkName());
            }
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    // Decodes an encoded string using the shared StringCipher state.
    public static String decodeWithKeyB(String key, int length) {
        char[] chars = key.toCharArray();
        // The lock is needed because position and index are static fields of StringCipher; without
        // it, concurrent calls would advance each other's loop.
        synchronized (StringCipher.lock) {
            // StringCipher.prepare takes the constant, the characters and the length and returns
            // the array to decode; its first four characters act as the repeating key for the
            // rest.
            chars = StringCipher.prepare(4940178026759481989L, chars, length);
            StringCipher.position = 4;
            // Each char from index 4 on is XORed with chars[pos % 4] and with index times the
            // constant, keeping the low 16 bits; in a seven-char array, positions 4, 5, 6 use
            // chars[0], chars[1], chars[2] with index 0, 1, 2.
            while (StringCipher.position < chars.length) {
                StringCipher.index = StringCipher.position - 4;
                int pos = StringCipher.position;
                chars[pos] = (char) (chars[pos] ^ chars[pos % 4] ^ StringCipher.index * 4940178026759481989L);
                ++StringCipher.position;
            }
            // The four key characters are dropped, so the decoded string is four characters
            // shorter than the prepared array.
            return new String(chars, 4, chars.length - 4);
        }
    }

    // Decodes an encoded string with a key-driven stream using the shared CipherState.
    public static String decodeWithKeyA(int offset, String encoded, String key, char keyMask) {
        char[] base = "".toCharArray();
        char[] keyChars = key.toCharArray();
        char[] data = encoded.toCharArray();
        // Held for the whole loop because position and last are static in CipherState and shared
        // by all callers.
        synchronized (CipherState.lock) {
            // state and carry are clones, so the caller's key array is left as it was; state[0] is
            // XORed with keyMask and carry[2] is shifted by offset to seed the stream.
            char[] state = (char[]) keyChars.clone();
            char[] carry = (char[]) base.clone();
            state[0] = (char) (keyMask ^ state[0]);
            carry[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            CipherState.position = 0;
            while (CipherState.position < length) {
                int pos = CipherState.position;
                int next = (pos + 2) % 4;
                int last = (pos + 3) % 4;
                // For pos 0, next is 2 and last is 3: mixed is (state[0]*32718 + carry[2]) %
                // 65535, carry[3] becomes (old state[3]*32718 + carry[2]) / 65535, then state[3]
                // takes mixed.
                char mixed = CipherState.last = (char) ((state[pos % 4] * 32718 + carry[next]) % 65535);
                carry[last] = (char) ((state[last] * 32718 + carry[next]) / 65535);
                state[last] = mixed;
                // Each output char is the input char XORed with the new state[last] and the
                // constant's low 16 bits, so result has exactly the length of encoded.
                result[pos] = (char) (data[pos] ^ state[last] ^ 0xfa0bfc74c91b4b86L);
                CipherState.position = pos + 1;
            }
            return new String(result);
        }
    }
}
