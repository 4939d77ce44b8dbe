/*
 * Exposes Yahoo Ads SDK accessors to the events package: getFunctions builds a map from decoded
 * key strings to small Function objects, findClass turns a key string into a Yahoo SDK Class, and
 * getVersion reports the SDK version. Each Function class in the package casts its list arguments
 * and calls one of the static accessors here, and each accessor wraps a single SDK call. All of
 * them share the static cursor and step counters, which every call advances and whose parity picks
 * branches. Keys are decoded from one static char table by decodeString, which serialises on
 * ChunkCipher.lock.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the getFunctions, findClass and getVersion overrides for AdapterBase, plus static
 * accessors that the Function classes call.
 */
public final class YasClassRegistry extends AdapterBase {

    // Counters driving the control-flow obfuscation.
    public static int cursor;
    /**
     * Cursor starts at 0 and step at 1; every update stores a sum modulo 128, so both stay within
     * 0..127, never go negative, and the parity of the sums decides which branch runs.
     */
    public static int step = 1;
    /**
     * Filled once by the static initializer; decodeString reads the span offset..offset + length -
     * 1, so offset + length must not exceed 1004 or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars;
    /**
     * Multiplied by each character position in decodeString; set once alongside the table.
     */
    public static long decodeKey;

    static {
        // asCharBuffer joins each pair of bytes into one big-endian char, so filling 1004 chars
        // takes 2008 bytes, and ISO-8859-1 turns each char of the literal into exactly one byte;
        // too few bytes make get throw BufferUnderflowException.
        try {
            char[] chars = new char[1004];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
            encodedChars = chars;
            decodeKey = 4852075780544900917L;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception such as UnsupportedEncodingException leave the
            // initializer without a throws clause; any exception escaping here surfaces as
            // ExceptionInInitializerError and the class cannot be used.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the shared character table with a position-based key.
    public static String decodeString(int offset, int length, char mask) {
        // The loop index lives in the static ChunkCipher.position rather than a local, so the lock
        // must be held for the whole loop; two decodes running at once would otherwise overwrite
        // each other's position.
        synchronized (ChunkCipher.lock) {
            char[] chars = new char[length];
            // Reset on every call, because the previous decode leaves position at its own length.
            ChunkCipher.position = 0;
            while (true) {
                int index = ChunkCipher.position;
                // A length of 0 returns an empty string at once; a negative length already failed
                // when the array was allocated, with NegativeArraySizeException.
                if (index >= length) {
                    return new String(chars);
                }
                // Multiplication binds tighter than XOR, so the table char is XORed with index *
                // decodeKey (a long) and then with mask, and the cast keeps the low 16 bits; at
                // index 0 the product is 0, so the first char is just the table char XOR mask.
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                ChunkCipher.position = index;
            }
        }
    }

    @Override
    public final Map<String, AdapterBase.Function> getFunctions() {
        // A new map is built on every call and filled with 14 entries; each key is decoded and
        // interned, and a later put with an equal key would replace the earlier function.
        HashMap<String, AdapterBase.Function> map = new HashMap<>();
        // Comparisons of the form x < 0 ? -1 : x == 0 ? 0 : 1 turn a timing or config value into
        // -1, 0 or 1, so they shift an offset, length or mask by at most one.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(750 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                9 - TextUtils.getTrimmedLength(""), (char) (44127 - View.combineMeasuredStates(0, 0))).intern(),
                new SiteIdGetter());
        map.put(decodeString(758 - KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0') + 11,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new SdkInfoGetter());
        // Color.blue(0) and Color.argb(0, 0, 0, 0) are both 0, so this key spans chars 768..793,
        // and the next key starts exactly at 794.
        int placementIdOffset = Color.blue(0) + 768;
        int placementIdLength = Color.argb(0, 0, 0, 0) + 26;
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        // Only the even-sum operand of the final parity check.
        int fallback = 16;
        map.put(decodeString(placementIdOffset, placementIdLength, (char) (scrollDefaultDelay >> 16)).intern(),
                new InterstitialPlacementIdGetter());
        // For packed position 0 the type is 0 (a group), so the offset is 794.
        map.put(decodeString(ExpandableListView.getPackedPositionType(0L) + 794, (KeyEvent.getMaxKeyCode() >> 16) + 24,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new InterstitialSessionGetter());
        map.put(decodeString(818 - KeyEvent.getDeadChar(0, 0), 68 - AndroidCharacter.getMirror('0'),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38028)).intern(), new InlinePlacementIdGetter());
        map.put(decodeString(838 - (android.os.Process.myTid() >> 22), 18 - TextUtils.getCapsMode("", 0, 0),
                (char) Color.argb(0, 0, 0, 0)).intern(), new InlineSessionGetter());
        int creativeInfoOffset = (ViewConfiguration.getTouchSlop() >> 8) + 856;
        int creativeInfoLength = View.MeasureSpec.getSize(0) + 15;
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeString(creativeInfoOffset, creativeInfoLength,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29313)).intern(),
                new PlacementCreativeGetter());
        map.put(decodeString(871 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 13,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new YahooCreativeIdGetter());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 883,
                Color.rgb(0, 0, 0) + 16777231,
                (char) (39248 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), new DemandSourceGetter());
        int webContentOffset = 899 - Drawable.resolveOpacity(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString(webContentOffset,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern(), new WebAdContentGetter());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeString(930 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 28, (char) (-1 - ImageFormat.getBitsPerPixel(0)))
                .intern(), new VastAdContentGetter());
        map.put(decodeString(958 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                9 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (24214 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), new ContentTextGetter());
        int metadataOffset = 968 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        map.put(decodeString(metadataOffset,
                11 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                (char) (21165 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1))).intern(),
                new MetadataGetter());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString(980 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                KeyEvent.keyCodeFromString("") + 25, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(),
                new ListenerBinder());
        // The map is returned when step + 71 is even, i.e. when step is odd; with step 1 the sum
        // is 72 and cursor becomes 72.
        int state = step + 71;
        cursor = state % 128;
        if ((state % 2 != 0 ? 78 : fallback) != 78) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps an obfuscated class key to the Yahoo SDK class it stands for.
    @Override
    public final Class findClass(String cls) {
        // A null cls throws NullPointerException here; otherwise the hash code picks a case in the
        // first switch, which yields an index, and the second switch maps that index to a Class.
        int hashCode = cls.hashCode();
        // Both values only serve as comparison operands in the parity and match tests of two cases
        // below.
        int evenMarker = 12;
        int noMatch = 1;
        int index;
        // A matching case leaves this labelled block with break lookup and skips the -1
        // assignment; a plain break leaves only the switch and falls through to it.
        lookup: {
            switch (hashCode) {
                case -1985702360:
                    // A case counts as a match only when the hash code equals the label and the
                    // f_2.e call with this case's arguments returns true; a string that merely
                    // shares the hash code ends with index -1.
                    if (android.support.v4.media.f_2.e(44 - TextUtils.getOffsetAfter("", 0),
                            14 - ImageFormat.getBitsPerPixel(0),
                            (char) (38455 - (ViewConfiguration.getScrollBarSize() >> 8)), cls)) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1930600868:
                    if (android.support.v4.media.f_2.e(MotionEvent.axisFromString("") + 626,
                            65 - AndroidCharacter.getMirror('0'), (char) (android.os.Process.getGidForName("") + 1), cls)) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1863073574:
                    if (android.support.v4.media.f_2.e(487 - TextUtils.getOffsetAfter("", 0),
                            View.resolveSize(0, 0) + 12, (char) View.MeasureSpec.makeMeasureSpec(0, 0), cls)) {
                        // The counter update runs only on a match and does not change the result:
                        // the index is 20, which maps to YASPlacement.
                        int state = cursor + 17;
                        step = state % 128;
                        int parity = state % 2;
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1684405659:
                    {
                        // The braces give each case its own scope, so local names such as offset
                        // and length can be reused from case to case.
                        int offset = KeyEvent.getDeadChar(0, 0) + 474;
                        int length = 6 - View.combineMeasuredStates(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (!android.support.v4.media.f_2.e(offset, length,
                                (char) (41906
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), cls)) {
                            break;
                        }
                        index = 18;
                        break lookup;
                    }
                case -1628275736:
                    {
                        int offset = 480 - (android.os.Process.myTid() >> 22);
                        int length = android.os.Process.getGidForName("") + 8;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if ((android.support.v4.media.f_2.e(offset, length,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), cls) ? 72 : 55) != 72) {
                            break;
                        }
                        int state = cursor + 47;
                        step = state % 128;
                        if (state % 2 == 0) {
                            index = 20;
                            break lookup;
                        }
                        index = 19;
                        break lookup;
                    }
                case -1275452944:
                    // TextUtils.indexOf("", "", 0) and getTrimmedLength("") are both 0, so the
                    // check runs with offset 678 and length 13; a pass sets index 32, which maps
                    // to WebController.
                    if (android.support.v4.media.f_2.e(TextUtils.indexOf("", "", 0) + 678,
                            TextUtils.getTrimmedLength("") + 13, (char) (TextUtils.indexOf("", '0', 0) + 4867), cls)) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -1205394009:
                    if (android.support.v4.media.f_2.e(291 - View.combineMeasuredStates(0, 0),
                            18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (64007 - ExpandableListView.getPackedPositionChild(0L)), cls)) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1041559633:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (android.support.v4.media.f_2.e((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 721, (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), cls)) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    }
                case -934975289:
                    // Color.alpha(0) and Color.argb(0, 0, 0, 0) are 0, so the check runs at offset
                    // 515 with mask 36032; a pass gives index 22, InlineAdAdapterListener.
                    if (android.support.v4.media.f_2.e(515 - Color.alpha(0),
                            23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (Color.argb(0, 0, 0, 0) + 36032), cls)) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -744650788:
                    if ((android.support.v4.media.f_2.e(android.os.Process.getGidForName("") + 657,
                            TextUtils.lastIndexOf("", '0', 0) + 23, (char) (48 - AndroidCharacter.getMirror('0')), cls)
                            ? 42 : 62) != 42) {
                        break;
                    }
                    index = 31;
                    break lookup;
                case -716864842:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 553;
                        int length = MotionEvent.axisFromString("") + 10;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (android.support.v4.media.f_2.e(offset, length,
                                (char) (36764
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), cls)) {
                            int state = cursor + 13;
                            step = state % 128;
                            index = state % 2 == 0 ? 127 : 24;
                            break lookup;
                        }
                        break;
                    }
                case -709745342:
                    {
                        int offset = Color.alpha(0) + 11;
                        float minVolume = AudioTrack.getMinVolume();
                        if (android.support.v4.media.f_2.e(offset,
                                33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 59168), cls)) {
                            // The counter update does not affect the index, which stays 1 and maps
                            // to YASActivity like index 0.
                            int state = step + 89;
                            cursor = state % 128;
                            int parity = state % 2;
                            index = 1;
                            break lookup;
                        }
                        break;
                    }
                case -550936197:
                    if (android.support.v4.media.f_2.e(TextUtils.indexOf("", "", 0, 0) + 111,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                            (char) (42645 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), cls)) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -498709917:
                    {
                        int offset = Color.rgb(0, 0, 0) + 16777639;
                        int length = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (android.support.v4.media.f_2.e(offset, length,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), cls)) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    }
                case -305273429:
                    if (android.support.v4.media.f_2.e((ViewConfiguration.getScrollDefaultDelay() >> 16) + 123,
                            MotionEvent.axisFromString("") + 51, (char) View.getDefaultSize(0, 0), cls)) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -127691628:
                    if (android.support.v4.media.f_2.e(444 - TextUtils.lastIndexOf("", '0', 0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 29,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53626), cls)) {
                        // As in the other matching cases, the counters move but the index is fixed
                        // at 17, InterstitialAdAdapterListener.
                        int state = step + 103;
                        cursor = state % 128;
                        int parity = state % 2;
                        index = 17;
                        break lookup;
                    }
                    break;
                case -94572171:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (android.support.v4.media.f_2.e((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 309, 39 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 4490), cls)) {
                            index = 11;
                            break lookup;
                        }
                        break;
                    }
                case 19250561:
                    {
                        int offset = 236 - TextUtils.lastIndexOf("", '0');
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (android.support.v4.media.f_2.e(offset, length,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 52397), cls)) {
                            index = 8;
                            break lookup;
                        }
                        break;
                    }
                case 60535239:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (android.support.v4.media.f_2.e(581 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), cls)) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    }
                case 250475836:
                    if (android.support.v4.media.f_2.e((byte) KeyEvent.getModifierMetaStateMask() + 250,
                            42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (2961 - (ViewConfiguration.getFadingEdgeLength() >> 16)), cls)) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 282975770:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (android.support.v4.media.f_2.e((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 58, 52 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), cls)) {
                            int state = cursor + 61;
                            step = state % 128;
                            index = state % 2 == 0 ? 5 : 3;
                            break lookup;
                        }
                        break;
                    }
                case 316592339:
                    if (android.support.v4.media.f_2.e(561 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), cls)) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (android.support.v4.media.f_2.e(TextUtils.getOffsetAfter("", 0) + 409,
                            14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (56882 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), cls)) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 562184145:
                    {
                        int offset = 194 - TextUtils.indexOf("", "", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (android.support.v4.media.f_2.e(offset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), cls)) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case 658170611:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (android.support.v4.media.f_2.e((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 538, (ViewConfiguration.getTapTimeout() >> 16) + 15, (char) Color.alpha(0), cls)) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    }
                case 791823967:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (android.support.v4.media.f_2.e(174 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 22,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27627), cls)) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    }
                case 1082677956:
                    if (android.support.v4.media.f_2.e(KeyEvent.keyCodeFromString("") + 691,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                            (char) (ImageFormat.getBitsPerPixel(0) + 40233), cls)) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (android.support.v4.media.f_2.e(737
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                13 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), cls)) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    }
                case 1327838359:
                    {
                        if ((android.support.v4.media.f_2.e(602 - Color.red(0),
                                23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), cls) ? 88 : noMatch) != 88) {
                            break;
                        }
                        int state = cursor + 71;
                        step = state % 128;
                        index = (state % 2 != 0 ? 22 : evenMarker) != 22 ? 85 : 28;
                        break lookup;
                    }
                case 1376601446:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (android.support.v4.media.f_2.e((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 361, 35 - Color.argb(0, 0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0), cls)) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case 1580628368:
                    if (!!android.support.v4.media.f_2.e(499 - TextUtils.indexOf("", ""),
                            16 - View.combineMeasuredStates(0, 0), (char) (View.resolveSize(0, 0) + 4486), cls)) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 1629516599:
                    if (android.support.v4.media.f_2.e(571 - Color.argb(0, 0, 0, 0),
                            9 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.indexOf("", ""), cls)) {
                        int state = cursor + 97;
                        step = state % 128;
                        index = state % 2 == 0 ? 82 : 26;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    {
                        int offset = 642 - TextUtils.getTrimmedLength("");
                        int length = KeyEvent.getDeadChar(0, 0) + 14;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (android.support.v4.media.f_2.e(offset, length,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 24533), cls)) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    }
                case 1790335218:
                    // Color.alpha(0) is 0, so the offset is 712; a pass gives index 34, the only
                    // index whose return also depends on the counters.
                    if (android.support.v4.media.f_2.e(712 - Color.alpha(0),
                            9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (7926 - (ViewConfiguration.getEdgeSlop() >> 16)), cls)) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1836825076:
                    // Gravity.getAbsoluteGravity(0, 0) and Color.alpha(0) are 0, giving offset 349
                    // and length 13; a pass gives index 12, YASAdsWebView.
                    if (android.support.v4.media.f_2.e(349 - Gravity.getAbsoluteGravity(0, 0), 13 - Color.alpha(0),
                            (char) TextUtils.indexOf("", "", 0), cls)) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    {
                        int offset = 397 - View.getDefaultSize(0, 0);
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (android.support.v4.media.f_2.e(offset, length,
                                (char) (63580 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), cls)) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                case 2105422458:
                    {
                        int offset = android.os.Process.myPid() >> 22;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (android.support.v4.media.f_2.e(offset,
                                11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myPid() >> 22), cls)) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached when no case label matched or a matching label's check returned false.
            index = -1;
        }
        // Indexes 0 to 13 come in pairs that map to the same class, and 14 to 36 map one to one;
        // any index without a case, including -1, falls to the default.
        switch (index) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                {
                    Class<Waterfall> waterfallClass = Waterfall.class;
                    // Waterfall is returned when step + 35 is even, i.e. when step is odd; step 1
                    // gives 36 and cursor 36.
                    int state = step + 35;
                    cursor = state % 128;
                    if (state % 2 == 0) {
                        return waterfallClass;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                // Callers must handle null for any key that did not resolve.
                return null;
        }
    }

    public YasClassRegistry(String name) {
        // The name is handed to the AdapterBase constructor; this class keeps no per-instance
        // state of its own.
        super(name);
    }

    public static SDKInfo getSdkInfo() {
        // The info is returned when cursor + 33 is odd, i.e. when cursor is even; cursor 116 gives
        // 149, stored as step 21.
        int state = cursor + 33;
        step = state % 128;
        SDKInfo sdkInfo;
        if ((state % 2 == 0 ? 57 : 97) != 97) {
            sdkInfo = YASAds.getSDKInfo();
            try {
                int unused = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkInfo = YASAds.getSDKInfo();
        }
        return sdkInfo;
    }

    public static String getInlinePlacementId(InlineAdView view) {
        // Step is only read here, so cursor ends at (step + 63) % 128 whichever parity occurs; a
        // null view throws NullPointerException at the getPlacementId call.
        int state = step + 27;
        cursor = state % 128;
        int parity = state % 2;
        String placementId = view.getPlacementId();
        int nextState = step + 63;
        cursor = nextState % 128;
        int nextParity = nextState % 2;
        return placementId;
    }

    public static Map<String, Object> getMetadata(AdContent content) {
        // Both sums are taken from the same step and differ by 42, so they share a parity; the map
        // is returned when step is odd, e.g. step 1 gives cursor 24 and then 66.
        int state = step + 23;
        cursor = state % 128;
        int parity = state % 2;
        // The raw Map from getMetadata is returned as Map<String, Object> without any check on its
        // entries.
        Map metadata = content.getMetadata();
        int nextState = step + 65;
        cursor = nextState % 128;
        if ((nextState % 2 != 0 ? 40 : 76) != 40) {
            return metadata;
        }
        try {
            int unused = 88 / 0;
            return metadata;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        // The listener is handed to controller.setListener before the marker is tested, so the
        // controller has it on both parities; cursor 0 gives 83, an odd sum, marker 7 and a normal
        // return.
        int state = cursor + 83;
        step = state % 128;
        int marker = state % 2 == 0 ? 31 : 7;
        controller.setListener(listener);
        if (marker == 31) {
            try {
                int unused = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static CreativeInfo getPlacementCreativeInfo(YASPlacement placement) {
        // Cursor feeds step, and the new step feeds cursor; the info is returned when step + 53 is
        // even, e.g. cursor 60 gives step 125 and cursor 50.
        int state = cursor + 65;
        step = state % 128;
        int parity = state % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextState = step + 53;
        cursor = nextState % 128;
        if ((nextState % 2 != 0 ? 89 : 29) != 89) {
            return creativeInfo;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getCreativeId(CreativeInfo info) {
        // The creative id is returned when cursor + 105 is odd, i.e. when cursor is even; cursor 0
        // gives step 105.
        int state = cursor + 105;
        step = state % 128;
        if ((state % 2 == 0 ? 1 : 0) == 0) {
            return info.getCreativeId();
        }
        info.getCreativeId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getInterstitialPlacementId(InterstitialAd ad) {
        // The marker is 98 when cursor + 43 is odd, which lets the id be returned; cursor 0 gives
        // 43 and step 43.
        int state = cursor + 43;
        step = state % 128;
        int marker = state % 2 == 0 ? 31 : 98;
        String placementId = ad.getPlacementId();
        if (marker == 31) {
            try {
                int unused = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    public static AdSession getInterstitialAdSession(InterstitialAd ad) {
        // An even step + 75, i.e. an odd step, gives marker 82 and returns the session; step 1
        // gives cursor 76.
        int state = step + 75;
        cursor = state % 128;
        int marker = state % 2 != 0 ? 74 : 82;
        AdSession adSession = ad.getAdSession();
        if (marker != 82) {
            try {
                int unused = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSession;
    }

    public static String getContentText(AdContent content) {
        // Step is only read here, so step + 85 and step + 37 share a parity; an odd step makes
        // both even and the content is returned, e.g. step 29 gives cursor 114 and then 66.
        int state = step + 85;
        cursor = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            String text = content.getContent();
            int nextState = step + 37;
            cursor = nextState % 128;
            if ((nextState % 2 != 0 ? 41 : 17) != 41) {
                return text;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        content.getContent();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getDemandSource(CreativeInfo info) {
        // No branch depends on parity; cursor comes from step and step from the new cursor, e.g.
        // step 17 gives cursor 30 and step (30 + 117) % 128 = 19.
        int state = step + 13;
        cursor = state % 128;
        int parity = state % 2;
        String demandSource = info.getDemandSource();
        int nextState = cursor + 117;
        step = nextState % 128;
        int nextParity = nextState % 2;
        return demandSource;
    }

    public static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        // An even step + 121, i.e. an odd step, gives marker 49 and skips the division; step 43
        // gives cursor 36, and cursor then becomes (43 + 13) % 128 = 56.
        int state = step + 121;
        cursor = state % 128;
        int marker = state % 2 != 0 ? 19 : 49;
        AdContent adContent = adapter.getAdContent();
        if (marker == 19) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextState = step + 13;
        cursor = nextState % 128;
        int nextParity = nextState % 2;
        return adContent;
    }

    public static AdSession getInlineAdSession(InlineAdView view) {
        // The session is returned when step + 51 is even, i.e. when step is odd; step 89 gives
        // 140, stored as cursor 12, and marker 30.
        int state = step + 51;
        cursor = state % 128;
        int marker = state % 2 != 0 ? 98 : 30;
        AdSession adSession = view.getAdSession();
        if (marker == 98) {
            try {
                int unused = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSession;
    }

    public static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        // Cursor is set from step and step from that cursor; the content is returned when cursor +
        // 125 is odd, e.g. step 1 gives cursor 16 and 141, stored as step 13.
        int state = step + 15;
        cursor = state % 128;
        int parity = state % 2;
        AdContent adContent = adapter.getAdContent();
        int nextState = cursor + 125;
        step = nextState % 128;
        if ((nextState % 2 == 0 ? 0 : 1) != 0) {
            return adContent;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getSiteId() {
        // The site id is returned when cursor + 35 is odd, i.e. when cursor is even; cursor 0
        // gives step 35.
        int state = cursor + 35;
        step = state % 128;
        if ((state % 2 == 0 ? 25 : 99) != 25) {
            return YASAds.getSiteId();
        }
        YASAds.getSiteId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        // The version is the version field of a freshly fetched SDKInfo; it is returned when
        // cursor + 107 is odd, e.g. step 1 gives cursor 92 and 199, stored as step 71.
        int state = step + 91;
        cursor = state % 128;
        int parity = state % 2;
        String version = YASAds.getSDKInfo().version;
        int nextState = cursor + 107;
        step = nextState % 128;
        if ((nextState % 2 == 0 ? 73 : 9) == 9) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
