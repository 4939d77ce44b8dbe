/*
 * Exposes selected HyprMX SDK classes, PlacementType constants and object fields to the
 * AdapterBase framework by string name. getFunctions maps decoded names to Function objects. Each
 * Function casts its first argument and calls one static getter here, and the results chain:
 * DependencyHolderFunction feeds DistributorIdFunction and PreloadedVastDataFunction, whose result
 * feeds ParametersFunction. findClass and resolvePlacementType turn incoming names into classes
 * and enum constants, and getVersion reads a version string by reflection. Every name comes from
 * decodeString over the table and key set in the static initializer. The two public counters are
 * shared by this class and all Functions and are updated without locking.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.core.motion.a_2;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bridges HyprMX to AdapterBase through its overrides of getFunctions, findClass and getVersion.
 */
public final class HyprMXBridge extends AdapterBase {
    // Counters stepped by the control-flow checks throughout this class and its functions.
    public static int primaryCounter;
    /**
     * Starts at 1 while primaryCounter starts at 0. Each step assigns one counter (other counter +
     * odd constant) % 128, so both stay in 0..127 while non-negative, and the parity of the sum
     * picks the path taken.
     */
    public static int secondaryCounter = 1;
    // Packed character table and key used by decodeString.
    public static char[] cipherTable;
    /**
     * decodeString multiplies this key by the character position. The long product may overflow
     * freely, because only the low 16 bits survive the final cast to char.
     */
    public static long cipherKey;

    static {
        // A Throwable from this block is rethrown unchanged through sneakyThrow. The JVM wraps a
        // non-Error in ExceptionInInitializerError, so the class then fails to initialise, and
        // later uses throw NoClassDefFoundError.
        try {
            char[] chars = new char[1080];
            // The ISO-8859-1 encoding maps each character to one byte. asCharBuffer then joins
            // consecutive byte pairs, high byte first because ByteBuffer defaults to big-endian,
            // into the 1080 table chars.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1080);
            cipherTable = chars;
            cipherKey = -197700426252897740L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Turns a name into a PlacementType constant in two switches. The first narrows by hashCode,
     * then requires the a_2.j call on a table slice to return true before setting an index from 0
     * to 3. The second maps that index to REWARDED, INTERSTITIAL, INVALID or NOT_INITIALIZED. A
     * null name throws NullPointerException from hashCode.
     */
    public static Object resolvePlacementType(String name) {
        int i = secondaryCounter + 53;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int index = -1;
            // A string sharing one of these hashes but failing the a_2.j call leaves index at -1,
            // so it falls to the null result rather than a wrong constant.
            switch (name.hashCode()) {
                case -1617199657:
                    // getPackedPositionChild(0L) is -1 because packed position 0 is a group,
                    // giving offset 1058. With both empty-string terms at zero, the length is 7.
                    if (a_2.j(1057 - ExpandableListView.getPackedPositionChild(0L),
                            7 - TextUtils.getTrimmedLength(""), (char) KeyEvent.keyCodeFromString(""), name)) {
                        index = 2;
                    }
                    break;
                case -1372958932: {
                    // Color.blue(0) is 0, so the offset is 1046. The length is 12 plus the shifted
                    // fade duration, which is zero for any duration below 65536.
                    int offset = Color.blue(0) + 1046;
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (a_2.j(offset, length,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), name)) {
                        int i2 = secondaryCounter + 81;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 1;
                    }
                    break;
                }
                case -65580248: {
                    // The sign of uptimeMillis is 1 once the device has been up for any positive
                    // time, giving offset 1065. The length is 15 minus the shifted scrollbar size.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (!a_2.j(1066 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.argb(0, 0, 0, 0), name)) {
                        break;
                    }
                    int i2 = primaryCounter + 39;
                    secondaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                    index = 3;
                    break;
                }
                case 543046670:
                    // Worked values: getAbsoluteGravity(0, 0) is 0, giving offset 1038.
                    // lastIndexOf on "" is -1, giving length 8, and indexOf on "" is -1, giving
                    // key 11200. With zero shifted terms, the slices of the four cases run end to
                    // end: 1038+8=1046, 1046+12=1058, 1058+7=1065, and 1065+15 reaches the table
                    // end at 1080.
                    if (a_2.j(1038 - Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0') + 9,
                            (char) (11199 - TextUtils.indexOf("", '0', 0)), name)) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            // An index left at -1, or a hash not listed above, ends in the default branch and
            // yields null.
            switch (index) {
                case 0:
                    return PlacementType.REWARDED;
                case 1:
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3:
                    return PlacementType.NOT_INITIALIZED;
                default:
                    return null;
            }
        }
        name.hashCode();
        throw null;
    }

    // Decodes a run of the packed character table into a string.
    public static String decodeString(int offset, int length, char key) {
        // DecoderState.index is a static field used as the loop variable, so this lock keeps
        // concurrent decodes from advancing each other's position.
        synchronized (DecoderState.lock) {
            // A negative length throws NegativeArraySizeException here. An offset plus length past
            // the 1080-entry table throws ArrayIndexOutOfBoundsException inside the loop.
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (true) {
                int position = DecoderState.index;
                if (position >= length) {
                    return new String(chars);
                }
                // Each output char is the table char XOR position*cipherKey XOR key, truncated to
                // 16 bits. At position 0 the product is 0, so the first char is table[offset] ^
                // key, and the key multiple only enters from position 1 on.
                chars[position] = (char) (int) (cipherTable[offset + position] ^ position * cipherKey ^ key);
                position++;
                DecoderState.index = position;
            }
        }
    }

    @Override
    public final Map<String, AdapterBase.Function> getFunctions() {
        // Builds a new map on every call, with nine entries. Each key is a decoded, interned name,
        // so callers holding the same interned literal can compare keys by identity. The values
        // are fresh Function objects whose invoke methods call the static getters below.
        HashMap<String, AdapterBase.Function> map = new HashMap<>();
        // With the shifted terms at zero, these slices follow one another through the table:
        // 864+23=887, 887+28=915, 915+9=924, 924+20=944, 944+27=971, 971+16=987, 987+22=1009. The
        // last slices then run on toward 1025, where ParametersFunction's key starts.
        int offset1 = 864 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length1 = 23 - Color.green(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeString(offset1, length1,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 57928)).intern(),
                new WebTrafficUrlsFunction());
        int offset2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 887;
        int length2 = 28 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeString(offset2, length2,
                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23882)).intern(),
                new ClickThroughUrlFunction());
        // resolveSizeAndState(0, 0, 0) is 0 and lastIndexOf on "" is -1, so this key is
        // decodeString(915, 9, 0), because indexOf("", "", 0) is 0.
        map.put(decodeString(View.resolveSizeAndState(0, 0, 0) + 915, 8 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) TextUtils.indexOf("", "", 0)).intern(), new HyprMXAdTypeFunction());
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so its sign is 0 and the offset is 924.
        // combineMeasuredStates(0, 0) is 0, giving length 20, and the key is 60412 minus the
        // shifted jump-tap timeout.
        map.put(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 924,
                View.combineMeasuredStates(0, 0) + 20, (char) (60412 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                .intern(), new HyprMXPlacementTypeFunction());
        map.put(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 944,
                27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern(), new DependencyHolderFunction());
        // getCapsMode and getOffsetBefore on "" are 0, giving offset 971 and length 16.
        // AudioTrack.getMaxVolume() is 1.0, whose sign 1 makes the key 55985.
        int offset3 = 971 - TextUtils.getCapsMode("", 0, 0);
        int length3 = TextUtils.getOffsetBefore("", 0) + 16;
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeString(offset3, length3,
                (char) (55986 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern(),
                new DistributorIdFunction());
        // lastIndexOf on "" is -1, which lengthens the slice to 22 and lowers the key to 36042.
        map.put(decodeString(987 - KeyEvent.keyCodeFromString(""), 21 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 36043)).intern(), new PlacementControllerFunction());
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        // Packed group position 0 has sign 0, giving offset 1009. Color.red(0) is 0, so the key is
        // 55085.
        map.put(decodeString((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 1009,
                15 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                (char) (Color.red(0) + 55085)).intern(), new PreloadedVastDataFunction());
        // getDefaultSize(0, 0) is 0, giving offset 1025. The length is 13 once uptime is positive,
        // and the key is 45073.
        int offset4 = View.getDefaultSize(0, 0) + 1025;
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString(offset4, 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", "", 0) + 45073)).intern(), new ParametersFunction());
        int i = primaryCounter + 123;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            return map;
        }
        throw null;
    }

    @Override
    public final Class findClass(String str) {
        // The starting value 13 matters only for case 1056638846. Its successful check breaks
        // without assigning, so that name returns HyprMXRequiredInformationActivity, the same
        // class as index 14. Every other case assigns index itself.
        int index = 13;
        switch (str.hashCode()) {
            case -2118473762:
                // combineMeasuredStates(0, 0) and Color.green(0) are 0, giving offset 24 and
                // length 6. Later cases continue from there: 24+6=30 in case 217655834, and
                // 30+16=46 in case 99044255.
                if (a_2.j(24 - View.combineMeasuredStates(0, 0), Color.green(0) + 6,
                        (char) KeyEvent.getDeadChar(0, 0), str)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -2115661176: {
                int offset = TextUtils.indexOf("", '0') + 509;
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (a_2.j(offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                        (char) (12547 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), str)) {
                    int i = secondaryCounter + 125;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    index = 17;
                    break;
                }
                index = -1;
                break;
            }
            case -2082076211: {
                float minVolume = AudioTrack.getMinVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (a_2.j((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 763,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27,
                        (char) (20453 - KeyEvent.getDeadChar(0, 0)), str)) {
                    int i = secondaryCounter + 39;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    index = 29;
                    break;
                }
                index = -1;
                break;
            }
            case -2060981001: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (a_2.j((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60,
                        TextUtils.lastIndexOf("", '0', 0) + 17, (char) (37214 - ImageFormat.getBitsPerPixel(0)), str)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case -1783324338:
                if (!a_2.j(ImageFormat.getBitsPerPixel(0) + 227, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 54,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), str)) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            case -1711062568: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 111;
                int length = 31 - TextUtils.getOffsetBefore("", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (a_2.j(offset, length,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), str)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case -1632261541: {
                int offset = TextUtils.indexOf("", "", 0, 0) + 661;
                float length = PointF.length(0.0F, 0.0F);
                if (a_2.j(offset, 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) View.getDefaultSize(0, 0), str)) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            }
            case -1625751435:
                // Color.red(0) is 0, giving offset 395. indexOf on "" is -1, giving length 65.
                // resolveOpacity(0, 0) returns 0 for equal inputs, so the key is 20948.
                if (a_2.j(395 - Color.red(0), TextUtils.indexOf("", '0') + 66,
                        (char) (Drawable.resolveOpacity(0, 0) + 20948), str)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1429076201:
                if (a_2.j(633 - (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.keyCodeFromString("") + 28,
                        (char) (TextUtils.indexOf("", "") + 61685), str)) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1345825871: {
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 94;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (a_2.j(offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15,
                        (char) (44370 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        str)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case -1289932600: {
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 554;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (a_2.j(offset, 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), str)) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case -1102538544:
                if (a_2.j(Color.argb(0, 0, 0, 0) + 717, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), str)) {
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case -1056910325:
                if (!a_2.j(141 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 63,
                        (char) (TextUtils.indexOf("", "") + 49069), str)) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case -793729563: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (a_2.j((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 203,
                        (ViewConfiguration.getTapTimeout() >> 16) + 22,
                        (char) (ImageFormat.getBitsPerPixel(0) + 33926), str)) {
                    int i = secondaryCounter + 81;
                    primaryCounter = i % 128;
                    index = i % 2 != 0 ? 74 : 9;
                    break;
                }
                index = -1;
                break;
            }
            case -684201479:
                if (a_2.j(743 - (ViewConfiguration.getPressedStateDuration() >> 16), View.MeasureSpec.getSize(0) + 20,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), str)) {
                    int i = secondaryCounter + 21;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    index = 28;
                    break;
                }
                index = -1;
                break;
            case -411143178:
                if (a_2.j(305 - View.MeasureSpec.getMode(0), 57 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63336), str)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -352824194:
                if (a_2.j(Color.green(0) + 77, (ViewConfiguration.getLongPressTimeout() >> 16) + 17,
                        (char) View.getDefaultSize(0, 0), str)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -58290677:
                if (a_2.j(TextUtils.lastIndexOf("", '0') + 485, 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), str)) {
                    int i = primaryCounter + 25;
                    secondaryCounter = i % 128;
                    index = i % 2 == 0 ? 37 : 16;
                    break;
                }
                index = -1;
                break;
            case -52302939:
                if (a_2.j(TextUtils.indexOf("", '0', 0, 0) + 813, 52 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (23875 - (android.os.Process.myPid() >> 22)), str)) {
                    index = 31;
                    break;
                }
                index = -1;
                break;
            case -48720897: {
                int offset = AndroidCharacter.getMirror('0') + 232;
                int length = (android.os.Process.myPid() >> 22) + 25;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int sign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                // This case clears index before the check, so a failed check breaks with -1 rather
                // than keeping the starting 13.
                index = -1;
                if (!a_2.j(offset, length, (char) (sign - 1), str)) {
                    break;
                }
                index = 11;
                break;
            }
            case 2115:
                if (a_2.j((KeyEvent.getMaxKeyCode() >> 16) + 59, 2 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28944), str)) {
                    int i = secondaryCounter + 25;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 5206681:
                if (a_2.j(791 - (ViewConfiguration.getScrollBarSize() >> 8), 21 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), str)) {
                    index = 30;
                    break;
                }
                index = -1;
                break;
            case 99044255: {
                int offset = 46 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                // getPackedPositionChild(0L) is -1, so the length is 13 and the slice ends at 59.
                int length = ExpandableListView.getPackedPositionChild(0L) + 14;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (a_2.j(offset, length,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26211),
                        str)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 217655834: {
                int offset = 30 - KeyEvent.keyCodeFromString("");
                int length = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (a_2.j(offset, length,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), str)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 748493318: {
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (a_2.j((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 673,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                        (char) (41358 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), str)) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            }
            case 902272186: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (a_2.j((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 607,
                        25 - KeyEvent.normalizeMetaState(0),
                        (char) ((android.os.Process.myPid() >> 22) + 31851), str)) {
                    int i = secondaryCounter + 17;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case 1056638846: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (a_2.j((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 362,
                        33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), str)) {
                    break;
                }
                index = -1;
                break;
            }
            case 1527993897: {
                int offset = 538 - (ViewConfiguration.getEdgeSlop() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                if (a_2.j(offset, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (18691 - TextUtils.indexOf("", "", 0)), str)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 1564846544:
                if (a_2.j(Gravity.getAbsoluteGravity(0, 0) + 460, Color.green(0) + 24,
                        (char) Gravity.getAbsoluteGravity(0, 0), str)) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1575934042:
                if (a_2.j((ViewConfiguration.getScrollDefaultDelay() >> 16) + 693, 23 - TextUtils.lastIndexOf("", '0'),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), str)) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 1775126662: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (a_2.j((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 569,
                        13 - TextUtils.getOffsetBefore("", 0),
                        (char) (19930 - (ViewConfiguration.getTouchSlop() >> 8)), str)) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            }
            case 1872662391:
                if (!a_2.j(AndroidCharacter.getMirror('0') + 535, Color.alpha(0) + 25,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), str)) {
                    index = -1;
                    break;
                }
                index = 21;
                break;
            default:
                index = -1;
                break;
        }
        // Translates the index into a Class. Any value not listed here, including -1, returns
        // null.
        switch (index) {
            case 0:
                return HyprMX.class;
            case 1:
                return HyprMXController.class;
            case 2:
                return PlacementType.class;
            case 3:
                return Ad.class;
            case 4:
                return DependencyHolder.class;
            case 5:
                return PreloadedVastData.class;
            case 6:
                return HyprMXProperties.class;
            case 7:
            case 8:
                return HyprMXWebViewWithClosableNavBar.class;
            case 9:
            case 10:
                return HyprMXNoOffersActivity.class;
            case 11:
            case 12:
                return HyprMXOfferViewerActivity.class;
            case 13:
            case 14:
                return HyprMXRequiredInformationActivity.class;
            // The class is taken before a counter step, and the step does not alter the returned
            // value.
            case 15: {
                Class<HyprMXBaseViewController> cls = HyprMXBaseViewController.class;
                int i = secondaryCounter + 7;
                primaryCounter = i % 128;
                int i2 = i % 2;
                return cls;
            }
            case 16:
                return HyprMXVastViewController.class;
            case 17:
                return HyprMXWebTrafficViewController.class;
            case 18:
                return OfferCacheEntity.class;
            case 19:
                return WebTrafficObject.class;
            case 20:
                return WebTrafficObject.WebTrafficURL.class;
            case 21:
                return HyprMXLearnMoreController.class;
            case 22:
                return HyprMXMraidViewController.class;
            case 23:
                return HyprMXOfferWebViewController.class;
            case 24:
                return HyprMXWebView.class;
            case 25:
                return HyprMXWebViewClient.class;
            case 26:
                return OfferViewerHandler.class;
            case 27:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 28:
                return HyprMXSkipController.class;
            case 29:
                return HyprMXSkipController.Listener.class;
            case 30:
            case 31:
                return HyprMXBrowserActivity.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        int i = primaryCounter + 21;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        String str;
        try {
            // getDeclaredField finds only fields declared on BuildConfig itself, and get(null)
            // reads it as a static field. The catch also covers a ClassCastException when the
            // value is not a String. With the shifted terms at zero, this name is decodeString(0,
            // 12, 0).
            str = (String) BuildConfig.class.getDeclaredField(decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()).get(null);
        } catch (Exception unused) {
            try {
                // Color.alpha(0) and getCapsMode("", 0, 0) are 0, so this name is decodeString(12,
                // 12, 59956). It is the 12 chars right after the first attempt's slice.
                return SharedRegistry.getInstance().getSecondary().lookup(BuildConfig.class,
                        decodeString(12 - Color.alpha(0), 12 - TextUtils.getCapsMode("", 0, 0),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 59956)).intern());
            } catch (Exception unused2) {
                return null;
            }
        }
        int i3 = primaryCounter + 35;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        throw null;
    }

    public HyprMXBridge(String str) {
        super(str);
    }

    /**
     * Used by PreloadedVastDataFunction, and its result is the first argument ParametersFunction
     * expects. A null holder throws NullPointerException at getPreloadedData.
     */
    public static PreloadedVastData getPreloadedVastData(DependencyHolder holder) {
        int i = primaryCounter + 39;
        secondaryCounter = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        PreloadedVastData preloadedData = holder.getPreloadedData();
        if (i2 != 1) {
            int i3 = 30 / 0;
        }
        return preloadedData;
    }

    /**
     * Returns the Ad's type field as a direct read. A null ad throws NullPointerException.
     */
    public static String getAdType(Ad ad) {
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        String type = ad.type;
        int i3 = secondaryCounter + 33;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return type;
        }
        throw null;
    }

    /**
     * Both paths read the same static INSTANCE field, so repeated calls return the same holder.
     * DependencyHolderFunction passes it on as the input of DistributorIdFunction and
     * PreloadedVastDataFunction.
     */
    public static DependencyHolder getDependencyHolder() {
        int i = primaryCounter + 27;
        secondaryCounter = i % 128;
        DependencyHolder holder;
        if (i % 2 == 0) {
            holder = DependencyHolder.INSTANCE;
            int i2 = 3 / 0;
        } else {
            holder = DependencyHolder.INSTANCE;
        }
        return holder;
    }

    /**
     * Used by PlacementControllerFunction. A null controller throws NullPointerException at
     * getPlacementController.
     */
    public static PlacementController getPlacementController(HyprMXController controller) {
        int i = primaryCounter + 75;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            PlacementController placementController = controller.getPlacementController();
            int i2 = secondaryCounter + 95;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return placementController;
        }
        controller.getPlacementController();
        throw null;
    }

    /**
     * Reads the public clickThroughUrl field directly. The value may be null if the entity holds
     * none, and a null entity throws NullPointerException.
     */
    public static String getClickThroughUrl(OfferCacheEntity entity) {
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        int i2 = i % 2;
        String clickThroughUrl = entity.clickThroughUrl;
        int i3 = primaryCounter + 53;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return clickThroughUrl;
    }

    /**
     * Used by DistributorIdFunction, and it calls the holder's getDistributorId accessor.
     */
    public static String getDistributorId(DependencyHolder holder) {
        int i = secondaryCounter + 87;
        primaryCounter = i % 128;
        int i2 = i % 2;
        String distributorId = holder.getDistributorId();
        int i3 = secondaryCounter + 21;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return distributorId;
        }
        int i4 = 95 / 0;
        return distributorId;
    }

    /**
     * Returns the urls field itself as a raw List, so changes made through the result reach the
     * WebTrafficObject's own list.
     */
    public static List<WebTrafficObject.WebTrafficURL> getWebTrafficUrls(WebTrafficObject object) {
        int i = secondaryCounter + 101;
        primaryCounter = i % 128;
        int i2 = i % 2;
        List urls = object.urls;
        int i3 = primaryCounter + 93;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return urls;
    }

    /**
     * Used by ParametersFunction. It returns the JSONObject from getParameters as given by
     * PreloadedVastData.
     */
    public static JSONObject getParameters(PreloadedVastData data) {
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            return data.getParameters();
        }
        data.getParameters();
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so T inferred as RuntimeException lets checked
        // throwables pass with no throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(th), so the compiler sees the block end.
        throw (T) thrown;
    }
}
