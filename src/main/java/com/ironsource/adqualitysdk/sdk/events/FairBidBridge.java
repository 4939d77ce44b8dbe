/*
 * Bridges a string-keyed function table and a class lookup onto the FairBid SDK. getFunctions
 * builds a map from run-time decoded names to the small Function classes, and each of those calls
 * back into a static accessor here, most of which read one value from an SDK object or register a
 * listener. findClass and adTypeOf turn incoming names into SDK classes or ad types: they switch
 * on the name's hash, confirm with an exact comparison against a decoded string, and then map the
 * resulting index. All names come from decryptString or decodeChars, and the accessors read and
 * rewrite the static callCounter and callSeed fields on every call.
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

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AdapterBase with the name given to the constructor. findClass, getFunctions and
 * getVersion are instance overrides, while the SDK accessors are static and the Function classes
 * call them without an instance.
 */
public final class FairBidBridge extends AdapterBase {
    // Counters updated on most calls; their parity selects trap branches that throw.
    public static int callCounter = 0;
    /**
     * callSeed starts at 1 and callCounter at 0. If no other call has run yet, a first
     * CreativeIdFunction call computes 1 + 119 = 120, which is even, so it goes on to
     * getCreativeId. There 120 + 123 = 243 is odd, so the creative id is returned.
     */
    public static int callSeed = 1;
    /**
     * Byte table that decryptString reads downward from a computed offset. Every position it
     * touches must lie inside this array, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] encodedBytes = {};

    /**
     * Builds a string of anInt + 100 characters, or, in the -1 case, a count read from
     * encodedBytes. The first character is 598115034 + second cast to char. Each later character
     * adds ((byte)(b + anShort) ^ length) to the previous one, where b steps down through
     * encodedBytes. For example, anInt = -95 gives 5 characters: one from second and four from
     * table bytes.
     */
    public static String decryptString(byte length, int password, int anInt, short anShort, int second) {
        // Locks CodecState.lock because the loop position, mask and running characters live in
        // static CodecState fields. Without the lock, two threads decoding at once would overwrite
        // each other's position.
        synchronized (CodecState.lock) {
            StringBuilder result = new StringBuilder();
            // index first holds the number of characters to produce; it is a count here, not a
            // table position.
            int index = anInt + 100;
            int value = 0;
            // A computed count of exactly -1 switches to reading the count from the table at the
            // base offset. In that case value = 1 shifts the start position one slot higher.
            if(index == -1) {
                value = 1;
            }

            if(value != 0) {
                index = (byte) (encodedBytes[password+1653220744] + 100);
            }

            // A count of zero or below skips every table read and returns an empty string.
            if(index > 0) {
                // The start position is the base offset (password + 1653220744) plus count - 2
                // plus value. For example, base 10 and count 5 start at 13 and read 13, 12, 11,
                // 10, one byte for each character after the first.
                CodecState.index = password + index - 2 + 1653220744 + value;
                // The byte passed as length becomes the XOR mask applied to each shifted table
                // byte.
                CodecState.flag = length;
                result.append(CodecState.stateChar=(char)(598115034+second));
                CodecState.keyChar = CodecState.stateChar;
                // CodecState.length counts from 1 because the first character was already appended
                // from second.
                for(CodecState.length = 1; CodecState.length<index; ++CodecState.length) {
                    byte currentByte = encodedBytes[CodecState.index--];
                    // Characters are cumulative: each decoded delta is added to the previous
                    // character, so one wrong byte changes every character after it.
                    result.append(CodecState.stateChar = (char)(CodecState.keyChar + ((byte)(currentByte + anShort) ^ CodecState.flag)));
                    CodecState.keyChar = CodecState.stateChar;
                }
            }

            return result.toString();
        }
    }


    /**
     * Produces num2 characters. Each input char gets num added and 116 subtracted, and the array
     * is then optionally rotated left by len and reversed. text must hold at least num2
     * characters, or chars[index] throws ArrayIndexOutOfBoundsException. For example, with num =
     * 116 the shift cancels, so input "abcde" with len 2 gives "cdeab", and with rev true it gives
     * "baedc".
     */
    public static String decodeChars(int len, String text, int num, int num2, boolean rev) {
        // Synchronized on CharState.lock because the loop index and shift are static CharState
        // fields shared by all callers.
        synchronized (CharState.lock) {
            char[] chars = text.toCharArray();
            final char[] result = new char[num2];
            CharState.index = 0;

            // Every slot from 0 to num2 - 1 is filled, so num2 alone sets the output length; num2
            // = 0 yields an empty string.
            while (CharState.index < num2) {
                CharState.currentChar = chars[CharState.index];
                result[CharState.index] = (char) (CharState.currentChar + num);
                // The arithmetic is done on char values, so results wrap modulo 65536 instead of
                // going negative.
                result[CharState.index] -= 116;
                CharState.index++;
            }

            // Rotates the decoded characters left by the given shift
            if (len > 0) {
                // len must not exceed num2, or System.arraycopy throws IndexOutOfBoundsException.
                // The temp copy is needed because both ranges of result are overwritten.
                CharState.shift = len;
                char[] temp = new char[num2];
                System.arraycopy(result, 0, temp, 0, num2);
                System.arraycopy(temp, 0, result, num2 - CharState.shift, CharState.shift);
                System.arraycopy(temp, CharState.shift, result, 0, num2 - CharState.shift);
            }

            // Reversal runs after the rotation, so the two options combine: rotate first, then
            // read the rotated array back to front.
            if (rev) {
                final char[] reverse = new char[num2];
                CharState.index = 0;

                while (CharState.index < num2) {
                    reverse[CharState.index] = result[num2 - CharState.index - 1];
                    CharState.index++;
                }

                return new String(reverse);
            }

            return new String(result);
        }
    }


    /**
     * Passes the name straight to AdapterBase; nothing else is kept per instance, since all bridge
     * state is static.
     */
    public FairBidBridge(final String name) {
        super(name);
    }



    /**
     * Maps a class name to an SDK Class in two steps. The first switch matches name.hashCode()
     * against fixed values and confirms with equals against a decoded string, yielding an index;
     * the second switch turns that index into a class literal. The equals check stops a different
     * name with a colliding hash from matching. A null name throws NullPointerException at
     * hashCode.
     */
    @Override
    public final Class findClass(final String name) {
        int classIndex;
        switch (name.hashCode()) {
            case -2041833493:
                // Each comparison string is rebuilt by the decoder on every call and then
                // interned. Only equals decides the match; interning affects identity, not the
                // result.
                classIndex = name.equals(decryptString((byte) ((ViewConfiguration.getTapTimeout() >> 16) - 27),
                        KeyEvent.keyCodeFromString("") - 1653220654, -89 - ExpandableListView.getPackedPositionType(0L),
                        (short) (3 - (ViewConfiguration.getTouchSlop() >> 8)),
                        ExpandableListView.getPackedPositionGroup(0L) - 598114969).intern()) ? 16 : -1;
                break;
            case -1598046662: {
                // Readings such as packedChild are folded to -1, 0 or 1 by the nested conditional
                // before being added into a decoder argument, so only their sign matters.
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                classIndex = name.equals(decryptString((byte) (97 - KeyEvent.getDeadChar(0, 0)),
                        -1653220733 - Color.alpha(0), -85 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (short) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 109),
                        -598114958 - MotionEvent.axisFromString("")).intern()) ? 4 : -1;
                break;
            }
            case -1115843213:
                if (name.equals(decryptString((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1653220688,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 86,
                        (short) (-41 - KeyEvent.normalizeMetaState(0)), -598114961 - KeyEvent.getDeadChar(0, 0))
                        .intern())) {
                    // Here the index depends on parity. An odd callSeed + 117 picks 78, which has
                    // no case below and so returns null; an even sum picks 9, ImpressionData. With
                    // callSeed = 1 the sum is 118, which is even, so ImpressionData is returned.
                    int counter = callSeed + 117;
                    callCounter = counter % 128;
                    classIndex = counter % 2 != 0 ? 78 : 9;
                } else {
                    classIndex = -1;
                }
                break;
            case -847426041: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                classIndex = name.equals(decryptString((byte) (TextUtils.getOffsetBefore("", 0) - 73),
                        AndroidCharacter.getMirror('0') - 1653220692,
                        -79 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        (short) (ImageFormat.getBitsPerPixel(0) - 73),
                        -598114970 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 17 : -1;
                break;
            }
            case -498060603: {
                long uptime = SystemClock.uptimeMillis();
                classIndex = name.equals(decodeChars((ViewConfiguration.getTouchSlop() >> 8) + 3, "",
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 217,
                        9 - TextUtils.getOffsetAfter("", 0), false).intern()) ? 6 : -1;
                break;
            }
            case -368841467: {
                long elapsed = SystemClock.elapsedRealtime();
                if (name.equals(decodeChars((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3,
                        "", View.resolveSize(0, 0) + 207,
                        8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false).intern())) {
                    // An odd callCounter + 73 yields 14 (CachedAd); an even sum yields 126, which
                    // has no mapping and so gives null. With callCounter = 0 the sum is 73, which
                    // is odd, so CachedAd is returned.
                    int counter = callCounter + 73;
                    callSeed = counter % 128;
                    classIndex = counter % 2 == 0 ? 126 : 14;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case -174936018: {
                float minVolume = AudioTrack.getMinVolume();
                classIndex = name.equals(decodeChars(TextUtils.indexOf("", "", 0) + 4, "",
                        217 - KeyEvent.normalizeMetaState(0),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8, false).intern()) ? 12 : -1;
                break;
            }
            case 99044255: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, "",
                        218 - TextUtils.indexOf("", '0', 0),
                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), false).intern())) {
                    // An even callCounter + 21 gives 80, which maps to null; an odd sum gives 11,
                    // PlacementType. With callCounter = 0 the sum is 21, so PlacementType is
                    // returned.
                    int counter = callCounter + 21;
                    callSeed = counter % 128;
                    classIndex = counter % 2 == 0 ? 80 : 11;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 438795617:
                classIndex = name.equals(decodeChars(-ImageFormat.getBitsPerPixel(0), "",
                        TextUtils.indexOf("", '0', 0) + 220, (android.os.Process.myPid() >> 22) + 14, false)
                        .intern()) ? 15 : -1;
                break;
            case 578208537:
                if (name.equals(decryptString((byte) (127 - TextUtils.getOffsetAfter("", 0)),
                        View.MeasureSpec.getSize(0) - 1653220744, ExpandableListView.getPackedPositionGroup(0L) - 93,
                        (short) (-2 - TextUtils.indexOf("", "", 0, 0)), -598114964 - View.combineMeasuredStates(0, 0))
                        .intern())) {
                    // Both outcomes are mapped: an even callCounter + 55 returns MediationManager
                    // (1) and an odd sum returns FairBid (0). With callCounter = 0 the sum 55 is
                    // odd, so FairBid is returned.
                    int counter = callCounter + 55;
                    callSeed = counter % 128;
                    classIndex = counter % 2 == 0 ? 1 : 0;
                } else {
                    classIndex = -1;
                }
                break;
            case 769047372: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                classIndex = name.equals(decryptString((byte) (87 - TextUtils.indexOf("", '0', 0, 0)),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1653220675,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 88,
                        (short) (86 - TextUtils.indexOf("", '0')),
                        (byte) KeyEvent.getModifierMetaStateMask() - 598114960).intern()) ? 10 : -1;
                break;
            }
            case 806552769: {
                float maxVolume = AudioTrack.getMaxVolume();
                classIndex = name.equals(decryptString((byte) (66 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        -1653220664 - Drawable.resolveOpacity(0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) - 89,
                        (short) (ExpandableListView.getPackedPositionChild(0L) - 78),
                        Color.rgb(0, 0, 0) - 581337735).intern()) ? 13 : -1;
                break;
            }
            case 1062384924: {
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                classIndex = name.equals(decryptString((byte) (-11 - android.os.Process.getGidForName("")),
                        -1653220719 - Color.green(0), -83 - TextUtils.getOffsetBefore("", 0),
                        (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 598114955).intern()) ? 5 : -1;
                break;
            }
            case 1212533506:
                if (name.equals(decryptString((byte) (38 - (ViewConfiguration.getTapTimeout() >> 16)),
                        ExpandableListView.getPackedPositionGroup(0L) - 1653220703,
                        ExpandableListView.getPackedPositionType(0L) - 84,
                        (short) (AndroidCharacter.getMirror('0') - 71), -598114952 - TextUtils.getOffsetBefore("", 0))
                        .intern())) {
                    // A match here always yields RewardedListener; only callCounter is updated on
                    // the way.
                    callCounter = (callSeed + 115) % 128;
                    classIndex = 8;
                } else {
                    classIndex = -1;
                }
                break;
            case 1297340448:
                classIndex = name.equals(decodeChars(6 - TextUtils.getOffsetBefore("", 0), "",
                        TextUtils.indexOf("", '0') + 222, 20 - Drawable.resolveOpacity(0, 0), false).intern()) ? 7 : -1;
                break;
            case 1775008410: {
                float complexToFloat = TypedValue.complexToFloat(0);
                classIndex = name.equals(decryptString((byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 105),
                        -1653220625 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        -41 - AndroidCharacter.getMirror('0'), (short) (TextUtils.indexOf("", '0') - 111),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 598114965).intern()) ? 18 : -1;
                break;
            }
            case 1884304309: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeChars(6 - (android.os.Process.myTid() >> 22), "",
                        217 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15, false).intern())) {
                    // This name also gives index 1, the index the 578208537 branch gives on an
                    // even sum, so both names can resolve to MediationManager.
                    callSeed = (callCounter + 77) % 128;
                    classIndex = 1;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 1955869213: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                classIndex = name.equals(decryptString(
                        (byte) (-10 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                        TextUtils.getOffsetAfter("", 0) - 1653220738, -46 - AndroidCharacter.getMirror('0'),
                        (short) (TextUtils.indexOf("", "", 0, 0) - 76),
                        -598114968 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()) ? 2 : -1;
                break;
            }
            case 1969669106:
                if (name.equals(decodeChars(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "", 213 - Color.alpha(0),
                        9 - (ViewConfiguration.getTapTimeout() >> 16), true).intern())) {
                    // Unlike most branches, this one decodes with rev true, so the comparison
                    // string is the decoder output reversed.
                    callSeed = (callCounter + 99) % 128;
                    classIndex = 3;
                } else {
                    classIndex = -1;
                }
                break;
            // A hash that is not listed gets index -1 without decoding any string, and so returns
            // null.
            default:
                classIndex = -1;
                break;
        }
        // Indices 0 to 18 each map to one class. Anything else, including -1 and the parity
        // indices 78, 80 and 126, returns null.
        switch (classIndex) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }



    /**
     * Resolves an ad type name the same way findClass resolves classes: a hash switch, equals
     * against a decoded string, then an index switch. An unrecognised name returns null rather
     * than UNKNOWN; UNKNOWN is returned only for its own matching name. A null type throws
     * NullPointerException at hashCode.
     */
    public static Constants.AdType adTypeOf(final String type) {
        int typeIndex = -1;
        switch (type.hashCode()) {
            case -1372958932:
                if (type.equals(decryptString((byte) (TextUtils.getCapsMode("", 0, 0) + 99),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1653220314,
                        (byte) KeyEvent.getModifierMetaStateMask() - 87, (short) (TextUtils.indexOf("", "") - 46),
                        -598114961 - Color.argb(0, 0, 0, 0)).intern())) {
                    // Only this match and the next one touch the counters; the REWARDED and BANNER
                    // matches leave them unchanged.
                    callCounter = (callSeed + 93) % 128;
                    typeIndex = 2;
                }
                break;
            case 433141802: {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (type.equals(decodeChars(2 - TextUtils.getOffsetAfter("", 0), "",
                        196 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        TextUtils.indexOf("", '0', 0) + 8, false).intern())) {
                    int counter = callCounter;
                    // callSeed is written twice from the same saved callCounter, so only counter +
                    // 15 survives. For example, callCounter = 0 leaves callSeed at 15.
                    callSeed = (counter + 37) % 128;
                    callSeed = (counter + 15) % 128;
                    typeIndex = 0;
                }
                break;
            }
            case 543046670:
                if (type.equals(decodeChars(-ImageFormat.getBitsPerPixel(0), "",
                        188 - ImageFormat.getBitsPerPixel(0), 8 - KeyEvent.getDeadChar(0, 0), false).intern())) {
                    typeIndex = 3;
                }
                break;
            case 1951953708:
                if (type.equals(decodeChars((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, "",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 189, 6 - TextUtils.indexOf("", "", 0), true).intern())) {
                    typeIndex = 1;
                }
                break;
            default:
                break;
        }
        switch (typeIndex) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default:
                return null;
        }
    }



    /**
     * An odd callCounter + 119 returns data.getDemandSource(); an even sum calls it and then
     * throws NullPointerException. With callCounter = 0 the sum is 119, which is odd, so the value
     * is returned.
     */
    public static String getDemandSource(final ImpressionData data) {
        int counter = callCounter + 119;
        callSeed = counter % 128;
        if (counter % 2 != 0) {
            return data.getDemandSource();
        }
        data.getDemandSource();
        throw null;
    }



    /**
     * Registers the listener on the SDK's Rewarded class. callSeed is set twice from callCounter,
     * and the second write (callCounter + 1) is the one that remains.
     */
    public static void setRewardedListener(final RewardedListener arg) {
        callSeed = (callCounter + 65) % 128;
        Rewarded.setRewardedListener(arg);
        callSeed = (callCounter + 1) % 128;
    }



    /**
     * The placement type is read before parity is checked, so an odd callSeed + 15 fails only
     * after the read has happened. With callSeed = 1 the sum is 16, so the value is returned.
     */
    public static PlacementType getPlacementType(final ImpressionData arg) {
        int counter = callSeed + 15;
        callCounter = counter % 128;
        final PlacementType placementType = arg.getPlacementType();
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 29 / 0;
        }
        return placementType;
    }



    /**
     * Asks the ad type itself for its PlacementType. There is no parity branch, so the value comes
     * back whenever the read returns.
     */
    public static PlacementType getPlacementTypeOf(final Constants.AdType arg) {
        callCounter = (callSeed + 125) % 128;
        final PlacementType placementType = arg.getPlacementType();
        callSeed = (callCounter + 109) % 128;
        return placementType;
    }



    /**
     * Sets callSeed from callCounter before the read and callCounter from the new callSeed after
     * it. For example, callCounter = 0 gives callSeed 117, then callCounter becomes (117 + 61) %
     * 128 = 50.
     */
    public static List<AdapterConfiguration> getAdapterConfigurations(final MediationConfig arg) {
        callSeed = (callCounter + 117) % 128;
        final List<AdapterConfiguration> configurations = arg.getAdapterConfigurations();
        callCounter = (callSeed + 61) % 128;
        return configurations;
    }



    /**
     * The listener is registered before parity is checked, so an odd callSeed + 101 throws
     * NullPointerException after registration. An even sum also updates callSeed and returns. With
     * callSeed = 1 the sum is 102, which is even, so the call returns normally.
     */
    public static void setInterstitialListener(final InterstitialListener arg) {
        int counter = callSeed + 101;
        callCounter = counter % 128;
        Interstitial.setInterstitialListener(arg);
        if (counter % 2 == 0) {
            callSeed = (callCounter + 115) % 128;
            return;
        }
        throw null;
    }



    /**
     * Both counter writes go to callCounter from the unchanged callSeed, so the first is
     * overwritten. For example, callSeed = 1 leaves callCounter at 88.
     */
    public static PlacementsHandler getPlacementsHandler(final MediationManager manager) {
        callCounter = (callSeed + 91) % 128;
        final PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        callCounter = (callSeed + 87) % 128;
        return placementsHandler;
    }


    /**
     * Fetches the MediationManager singleton through MediationManager.Companion, then returns it
     * only if callSeed + 35 is even. With callCounter = 0, callSeed becomes 71, and 71 + 35 = 106
     * is even, so the instance is returned.
     */
    public static MediationManager getMediationManager() {
        callSeed = (callCounter + 71) % 128;
        final MediationManager instance = MediationManager.Companion.getInstance();
        int counter = callSeed + 35;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            return instance;
        }
        throw null;
    }



    /**
     * Reads the public store field directly; the value is returned only if the updated callCounter
     * + 117 is odd. For example, callSeed = 1 makes callCounter 16, and 16 + 117 = 133 is odd, so
     * store is returned.
     */
    public static String getStore(final FairBid.AdsConfig config) {
        callCounter = (callSeed + 15) % 128;
        final String store = config.store;
        int counter = callCounter + 117;
        callSeed = counter % 128;
        if (counter % 2 != 0) {
            return store;
        }
        throw null;
    }

    /**
     * Two parity checks run in a row: callSeed + 101 must be even, then callCounter + 117 must be
     * odd. callCounter equals that first sum modulo 128, and reducing modulo 128 keeps parity. So
     * an even first sum always makes the second sum odd, and once the first check passes the id is
     * returned.
     */
    public static String getAppId(final FairBid.AdsConfig arg) {
        int counter = callSeed + 101;
        callCounter = counter % 128;
        final String appId = arg.appId;
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 44 / 0;
        }
        counter = callCounter + 117;
        callSeed = counter % 128;
        if (counter % 2 != 0) {
            return appId;
        }
        throw null;
    }



    /**
     * Reads the campaign id, then fails if callSeed + 59 was odd. With callSeed = 1 the sum is 60,
     * which is even, so the id is returned.
     */
    public static String getCampaignId(final ImpressionData arg) {
        int counter = callSeed + 59;
        callCounter = counter % 128;
        final String campaignId = arg.getCampaignId();
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 39 / 0;
        }
        return campaignId;
    }



    /**
     * Both counter writes go to callCounter, the second from callSeed + 81. The value is returned
     * only if that sum is even; callSeed = 1 gives 82, so it returns.
     */
    public static String getAdvertiserDomain(final ImpressionData data) {
        callCounter = (callSeed + 65) % 128;
        final String advertiserDomain = data.getAdvertiserDomain();
        int counter = callSeed + 81;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            return advertiserDomain;
        }
        throw null;
    }



    /**
     * Reads the placement's name, then returns it only when (callSeed + 109) % 128 + 9 is odd.
     * Since 109 + 9 is even and modulo 128 keeps parity, this holds exactly when callSeed is odd.
     */
    public static String getPlacementName(final Placement data) {
        callCounter = (callSeed + 109) % 128;
        final String name = data.getName();
        int counter = callCounter + 9;
        callSeed = counter % 128;
        if (counter % 2 != 0) {
            return name;
        }
        throw null;
    }



    /**
     * There is no parity branch, so the payout is returned whenever the read succeeds. Both writes
     * go to callSeed, and only callCounter + 25 remains.
     */
    public static double getNetPayout(final ImpressionData data) {
        callSeed = (callCounter + 79) % 128;
        final double netPayout = data.getNetPayout();
        callSeed = (callCounter + 25) % 128;
        return netPayout;
    }



    /**
     * Reads the variant id, then the parity of callSeed + 85 decides: an even sum returns it and
     * an odd sum fails. callSeed = 1 gives 86, so the id is returned.
     */
    public static String getVariantId(final ImpressionData data) {
        callCounter = (callSeed + 9) % 128;
        final String variantId = data.getVariantId();
        int counter = callSeed + 85;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 37 / 0;
        }
        return variantId;
    }



    /**
     * There is no parity branch. callCounter is set from callSeed before the read, and callSeed
     * from that callCounter after it.
     */
    public static String getRenderingSdkVersion(final ImpressionData data) {
        callCounter = (callSeed + 71) % 128;
        final String renderingSdkVersion = data.getRenderingSdkVersion();
        callSeed = (callCounter + 75) % 128;
        return renderingSdkVersion;
    }


    /**
     * Unlike most accessors, the read happens inside the odd branch. An even callCounter + 43
     * calls getRenderingSdk outside that branch and then throws NullPointerException.
     */
    public static String getRenderingSdk(final ImpressionData data) {
        int counter = callCounter + 43;
        callSeed = counter % 128;
        if (counter % 2 != 0) {
            final String renderingSdk = data.getRenderingSdk();
            callSeed = (callCounter + 33) % 128;
            return renderingSdk;
        }
        data.getRenderingSdk();
        throw null;
    }



    /**
     * callCounter + 123 decides after the read: an odd sum returns the id and an even sum fails.
     * For example, callCounter = 120 gives 243, which is odd.
     */
    public static String getCreativeId(final ImpressionData data) {
        int counter = callCounter + 123;
        callSeed = counter % 128;
        final String creativeId = data.getCreativeId();
        if (counter % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 97 / 0;
        }
        return creativeId;
    }



    /**
     * Returns whatever FairBid.assertStarted reports when callSeed + 97 is even; an odd sum still
     * calls it and then throws NullPointerException. callSeed = 1 gives 98, so the result is
     * returned.
     */
    public static boolean isStarted() {
        int counter = callSeed + 97;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            return FairBid.assertStarted();
        }
        FairBid.assertStarted();
        throw null;
    }



    /**
     * Returns the Placement's ad type with no branch; the counters are stepped before and after
     * the read.
     */
    public static Constants.AdType getAdType(final Placement data) {
        callCounter = (callSeed + 27) % 128;
        final Constants.AdType adType = data.getAdType();
        callSeed = (callCounter + 19) % 128;
        return adType;
    }



    /**
     * Builds a fresh HashMap on each call with 21 put calls. Each key is an interned string from
     * decryptString or decodeChars and holds a new Function instance. Keys go in a fixed order, so
     * if two keys decoded to the same string the later Function would replace the earlier one.
     */
    @Override
    public final Map<String, Function> getFunctions() {
        final Map<String, Function> map = new HashMap<>();
        map.put(decryptString((byte) (TextUtils.indexOf("", "", 0, 0) - 103), android.os.Process.getGidForName("") - 1653220604,
                MotionEvent.axisFromString("") - 72, (short) (-100 - KeyEvent.getDeadChar(0, 0)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 598114931).intern(), new MediationManagerFunction());

        // As in findClass, readings such as uptime are folded to -1, 0 or 1 before being added
        // into an argument, so only their sign matters. Each one is read fresh for its key.
        long uptime = SystemClock.uptimeMillis();
        map.put(decryptString((byte) (TextUtils.indexOf("", "") + 67), -1653220580 - TextUtils.lastIndexOf("", '0', 0, 0),
                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 79,
                (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 8),
                TextUtils.getOffsetAfter("", 0) - 598114931).intern(), new AdTypeFunction());

        long threadTime = SystemClock.currentThreadTimeMillis();
        map.put(decryptString((byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 72),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1653220558, TextUtils.getTrimmedLength("") - 70,
                (short) (Color.argb(0, 0, 0, 0) + 17), -598114931 - Color.red(0)).intern(), new PlacementTypeFunction());

        // From here the decoder arguments are split into named locals, and each name's prefix
        // marks which Function the resulting key goes to.
        int renderingSdkShift = KeyEvent.normalizeMetaState(0) + 7;
        float minVolume = AudioTrack.getMinVolume();
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeChars(renderingSdkShift, "",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 218,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29, false).intern(), new RenderingSdkFunction());

        long threadTime1 = SystemClock.currentThreadTimeMillis();
        map.put(decryptString((byte) ((threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1) + 55),
                TextUtils.getCapsMode("", 0, 0) - 1653220529, -65 - TextUtils.lastIndexOf("", '0', 0, 0),
                (short) (55 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -598114931 - KeyEvent.getDeadChar(0, 0))
                .intern(), new RenderingSdkVersionFunction());

        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte demandSourceFlag = (byte) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 42);
        int demandSourceOffset = -1653220493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int demandSourceLength = -71 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        map.put(decryptString(demandSourceFlag, demandSourceOffset, demandSourceLength,
                (short) (-65 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)),
                ImageFormat.getBitsPerPixel(0) - 598114930).intern(), new DemandSourceFunction());

        byte variantIdFlag = (byte) (-7 - TextUtils.indexOf("", '0', 0, 0));
        long elapsed = SystemClock.elapsedRealtime();
        int variantIdOffset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1653220467;
        int variantIdLength = -74 - KeyEvent.getDeadChar(0, 0);
        short variantIdKey = (short) (70 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        map.put(decryptString(variantIdFlag, variantIdOffset, variantIdLength, variantIdKey,
                (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) - 598114932).intern(), new VariantIdFunction());

        byte netPayoutFlag = (byte) (Color.blue(0) - 29);
        int netPayoutOffset = -1653220441 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        map.put(decryptString(netPayoutFlag, netPayoutOffset, -73 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                (short) (39 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1)),
                -598114883 - AndroidCharacter.getMirror('0')).intern(), new NetPayoutFunction());

        byte creativeIdFlag = (byte) (android.os.Process.getGidForName("") + 125);
        float maxVolume = AudioTrack.getMaxVolume();
        int creativeIdOffset = -1653220415 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int creativeIdLength = TextUtils.indexOf("", "", 0) - 73;
        long actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decryptString(creativeIdFlag, creativeIdOffset, creativeIdLength,
                (short) (65 - (actionKeyTimeout1 < 0L ? -1 : actionKeyTimeout1 == 0L ? 0 : 1)),
                -598114931 - Color.alpha(0)).intern(), new CreativeIdFunction());

        int advertiserDomainShift = View.MeasureSpec.getSize(0) + 33;
        int advertiserDomainOffset = 219 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float minVolume1 = AudioTrack.getMinVolume();
        map.put(decodeChars(advertiserDomainShift, "", advertiserDomainOffset,
                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 33, true).intern(), new AdvertiserDomainFunction());

        int campaignIdShift = 1 - Color.red(0);
        int campaignIdOffset = -16776999 - Color.rgb(0, 0, 0);
        long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeChars(campaignIdShift, "", campaignIdOffset,
                27 - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1), false).intern(), new CampaignIdFunction());

        map.put(decryptString((byte) ((android.os.Process.myTid() >> 22) - 65),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1653220390, -93 - TextUtils.lastIndexOf("", '0'),
                (short) (-101 - (byte) KeyEvent.getModifierMetaStateMask()),
                -598114931 - TextUtils.indexOf("", "", 0, 0)).intern(), new AppIdFunction());

        float maxVolume1 = AudioTrack.getMaxVolume();
        int storeShift = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 4;
        int storeOffset = TextUtils.indexOf("", '0') + 222;
        long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeChars(storeShift, "", storeOffset,
                9 - (actionKeyTimeout2 < 0L ? -1 : actionKeyTimeout2 == 0L ? 0 : 1), false).intern(), new StoreFunction());

        int adapterConfigsShift = 22 - (KeyEvent.getMaxKeyCode() >> 16);
        long threadTime3 = SystemClock.currentThreadTimeMillis();
        map.put(decodeChars(adapterConfigsShift, "",
                221 - (threadTime3 < -1L ? -1 : threadTime3 == -1L ? 0 : 1),
                ExpandableListView.getPackedPositionType(0L) + 24, true).intern(), new AdapterConfigsFunction());

        long packedGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        byte adTypeFlag = (byte) (71 - (packedGroup2 < 0L ? -1 : packedGroup2 == 0L ? 0 : 1));
        int adTypeOffset = ImageFormat.getBitsPerPixel(0) - 1653220382;
        int adTypeLength = -82 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short adTypeKey = (short) (-108 - (ViewConfiguration.getTouchSlop() >> 8));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decryptString(adTypeFlag, adTypeOffset, adTypeLength, adTypeKey,
                -598114930 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new PlacementAdTypeFunction());

        int placementNameShift = 4 - View.getDefaultSize(0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        map.put(decodeChars(placementNameShift, "",
                217 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1),
                (byte) KeyEvent.getModifierMetaStateMask() + 17, false).intern(), new PlacementNameFunction());

        map.put(decodeChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, "",
                218 - Color.blue(0), 20 - View.MeasureSpec.makeMeasureSpec(0, 0), false).intern(), new PlacementsHandlerFunction());

        byte adTypeFromStringFlag = (byte) (ExpandableListView.getPackedPositionGroup(0L) - 72);
        int adTypeFromStringOffset = AndroidCharacter.getMirror('0') - 1653220414;
        int adTypeFromStringLength = View.MeasureSpec.getSize(0) - 87;
        short adTypeFromStringKey = (short) ((android.os.Process.myTid() >> 22) - 78);
        float maxVolume2 = AudioTrack.getMaxVolume();
        map.put(decryptString(adTypeFromStringFlag, adTypeFromStringOffset, adTypeFromStringLength, adTypeFromStringKey,
                (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) - 598114932).intern(), new AdTypeFromStringFunction());

        byte interstitialFlag = (byte) (-7 - TextUtils.indexOf("", ""));
        int interstitialOffset = ImageFormat.getBitsPerPixel(0) - 1653220353;
        int interstitialLength = -16777293 - Color.rgb(0, 0, 0);
        long actionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decryptString(interstitialFlag, interstitialOffset, interstitialLength,
                (short) (-81 - (actionKeyTimeout3 < 0L ? -1 : actionKeyTimeout3 == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0') - 598114918).intern(), new InterstitialListenerFunction());

        byte rewardedFlag = (byte) (26 - TextUtils.indexOf("", "", 0, 0));
        float complexToFloat3 = TypedValue.complexToFloat(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float pointLength = PointF.length(0.0F, 0.0F);
        map.put(decryptString(rewardedFlag, -1653220332 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1),
                -81 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (short) (117 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 598114919).intern(), new RewardedListenerFunction());

        map.put(decodeChars(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 222, Color.green(0) + 13, false).intern(),
                new AssertStartedFunction());
        // The counters are stepped once, after the whole map is built, not once per entry.
        callSeed = (callCounter + 75) % 128;
        return map;
    }



    /**
     * Reads a static String field of FairBid by reflection, with the field name from
     * decryptString; get(null) reads it as a static field. If the lookup, the read or the String
     * cast throws, it asks SharedRegistry's secondary store for a value under a decodeChars key
     * instead. It returns null if that also throws.
     */
    @Override
    public final String getVersion() {
        callSeed = (callCounter + 35) % 128;
        String fieldValue;
        try {
            fieldValue = (String) FairBid.class.getDeclaredField(decryptString((byte) (Color.red(0) + 62),
                    -1653220615 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -89 - (KeyEvent.getMaxKeyCode() >> 16),
                    (short) (-124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    -598114951 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()).get(null);
        } catch (Exception cnf) {
            // Falls back to a registry lookup when the field cannot be read reflectively
            String fallback = null;
            try {
                fallback = SharedRegistry.getInstance().getSecondary().lookup(FairBid.class,
                        decodeChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, "",
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, 23 - Gravity.getAbsoluteGravity(0, 0),
                                false).intern());
            } catch (Exception ex) {
            }
            // The fallback path returns here directly, so the callSeed step at the end runs only
            // after a successful reflective read.
            return fallback;
        }
        callSeed = (callCounter + 17) % 128;
        return fieldValue;
    }
}
