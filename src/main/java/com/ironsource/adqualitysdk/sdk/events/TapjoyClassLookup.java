/*
 * Acts as a Tapjoy adapter: it reports the Tapjoy SDK version, maps names to Tapjoy classes in
 * findClass, exposes named Function objects through getFunctions, and offers static helpers that
 * read or set placement fields. The names it compares and uses as keys are built at run time by
 * decodePairs and decodeOffsets. Each decoder keeps its loop state in a shared static holder and
 * locks on it. The public counters callIndex and callCounter are rewritten by getVersion, the
 * getters, getFunctions, parts of findClass and the Function classes. Their parity at entry
 * decides whether a call returns or throws, so call order changes results.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.Map;

// Counter updates throughout keep the obfuscator's state; an unexpected parity ends in a thrown exception.
public final class TapjoyClassLookup extends AdapterBase {
    /**
     * Every update in the shown code stores a non-negative sum mod 128, so starting from 0 and 1
     * both counters stay within 0..127 unless outside code writes them.
     */
    public static int callIndex;
    /**
     * Starts odd, so first calls such as getVersion (1 + 105 = 106) and getPlacementName (1 + 11 =
     * 12) take their returning branch.
     */
    public static int callCounter = 1;
    /**
     * decodePairs reads this at position row * 6 + column, with row and column derived from one
     * input character.
     */
    public static char[] pairTable = {};
    /**
     * decodeOffsets indexes this with a signed byte plus an offset, then subtracts 183 from the
     * entry.
     */
    public static char[] offsetTable = {};

    public TapjoyClassLookup(final String version) {
        super(version);
    }

    // Decodes a string through a 6x6 digraph substitution table.
    public static String decodePairs(String encoded, byte shift, int length) {
        // The output always has exactly length characters, whatever the size of encoded, so
        // encoded must hold at least length characters.
        char[] input = encoded.toCharArray();
        String result;
        // PairDecoderState keeps the loop index and current pair in static fields, so the lock
        // stops concurrent callers from overwriting each other's progress.
        synchronized (PairDecoderState.lock) {
            char[] table = TapjoyClassLookup.pairTable;
            char[] output = new char[length];
            // An odd length decodes its last character alone by subtracting shift, then drops it
            // so the loop sees only full pairs. For length 5, output[4] = input[4] - shift, then
            // pairs (0,1) and (2,3) follow.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            // A length of 0 or 1 skips the loop, leaving at most the lone tail character.
            if (length > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    int index = PairDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    PairDecoderState.first = input[index];
                    PairDecoderState.second = input[PairDecoderState.index + 1];
                    // Identical characters bypass the table; each is decoded by subtracting shift.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        output[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        output[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        // Each character is read as a grid cell, with the quotient by 6 as the row
                        // and the remainder as the column; 8 becomes row 1, column 2.
                        PairDecoderState.firstRow = PairDecoderState.first / 6;
                        PairDecoderState.firstColumn = PairDecoderState.first % 6;
                        PairDecoderState.secondRow = PairDecoderState.second / 6;
                        PairDecoderState.secondColumn = PairDecoderState.second % 6;
                        // Same column: each row moves up one, and row 0 wraps to 5 via (row + 5) %
                        // 6. Characters 8 and 20 (column 2, rows 1 and 3) map to positions 2 and
                        // 14.
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + 6 - 1) % 6;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + 6 - 1) % 6;
                            int firstPosition = PairDecoderState.firstRow * 6 + PairDecoderState.firstColumn;
                            int secondPosition = PairDecoderState.secondRow * 6 + PairDecoderState.secondColumn;
                            int outputIndex = PairDecoderState.index;
                            output[outputIndex] = table[firstPosition];
                            output[outputIndex + 1] = table[secondPosition];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + 6 - 1) % 6;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + 6 - 1) % 6;
                            int firstPosition = PairDecoderState.firstRow * 6 + PairDecoderState.firstColumn;
                            int secondPosition = PairDecoderState.secondRow * 6 + PairDecoderState.secondColumn;
                            int outputIndex = PairDecoderState.index;
                            output[outputIndex] = table[firstPosition];
                            output[outputIndex + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairDecoderState.firstRow * 6 + PairDecoderState.secondColumn;
                            int secondPosition = PairDecoderState.secondRow * 6 + PairDecoderState.firstColumn;
                            int outputIndex = PairDecoderState.index;
                            output[outputIndex] = table[firstPosition];
                            output[outputIndex + 1] = table[secondPosition];
                        }
                    }
                    // Steps by a pair; length is even here, so the loop ends exactly at length.
                    PairDecoderState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes a string by reading its bytes backwards as offsets into a lookup table.
    public static String decodeOffsets(int offset, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // OffsetDecoderState keeps the loop's length and index in shared static fields, so the
            // lock serializes callers.
            synchronized (OffsetDecoderState.lock) {
                char[] table = TapjoyClassLookup.offsetTable;
                // Output is sized to the byte count, not to the character count of encoded.
                char[] output = new char[OffsetDecoderState.length = bytes.length];
                OffsetDecoderState.index = 0;
                while (OffsetDecoderState.index < OffsetDecoderState.length) {
                    int index = OffsetDecoderState.index;
                    int last = OffsetDecoderState.length - 1;
                    // Bytes are read in reverse: with three bytes, output[0] uses bytes[2] and
                    // output[2] uses bytes[0]. offset is added to the signed byte (-128..127) to
                    // form the table index.
                    output[index] = (char) (table[bytes[last - index] + offset] - 183);
                    OffsetDecoderState.index = index + 1;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable from the block, checked encoding errors included, reaches the caller
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getVersion() {
        // Returns Tapjoy.getVersion() only when callCounter is odd, making callCounter + 105 even.
        // An even counter still queries the version, then throws NullPointerException.
        int step = callCounter + 105;
        callIndex = step % 128;
        if (step % 2 == 0) {
            return Tapjoy.getVersion();
        }
        Tapjoy.getVersion();
        throw null;
    }

    @Override
    public final Class findClass(String clazz) {
        // 5 is the fallback code: a matching branch that breaks without assigning c yields
        // ActionHandler.class.
        int c = 5;
        // The hash only narrows the candidates. Each case confirms with equals against a decoded
        // name and sets c to -1 on a mismatch, so a colliding hash returns null.
        switch (clazz.hashCode()) {
            case -1983375197: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The shift is 37 minus the sign of the zoom controls timeout. For any scroll bar
                // fade duration below 65536, the shift by 16 is 0 and the length is 15.
                if (clazz.equals(decodePairs("", (byte) (37 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                    // Set before case 22 reads it. With callCounter 1, callIndex becomes 112, so
                    // the later step 112 + 117 = 229 is odd and TJActionRequest is returned.
                    callIndex = (callCounter + 111) % 128;
                    c = 22;
                    break;
                }
                c = -1;
                break;
            }
            case -1687314074:
                if (clazz.equals(decodePairs("", (byte) (126 - TextUtils.getTrimmedLength("")), (TextUtils.lastIndexOf("", '0', 0, 0) + 30)).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case -1640254126:
                // Color.alpha(0) and MeasureSpec.getMode(0) are both 0, so this decodes with shift
                // 117 and length 17.
                if (!clazz.equals(decodePairs("", (byte) (117 - View.MeasureSpec.getMode(0)), (17 - Color.alpha(0))).intern())) {
                    c = -1;
                    break;
                }
                callIndex = (callCounter + 119) % 128;
                c = 2;
                break;
            case -1628534628:
                if (clazz.equals(decodeOffsets(TextUtils.getTrimmedLength("") + 127, "").intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case -1429063965:
                if (clazz.equals(decodeOffsets(TextUtils.indexOf("", '0') + 128, "").intern())) {
                    int step = callIndex + 123;
                    callCounter = step % 128;
                    // An odd step gives code 14 (TJPlacementListener); an even step gives 57,
                    // which the second switch maps to null.
                    c = step % 2 == 0 ? 57 : 14;
                    break;
                }
                c = -1;
                break;
            case -1414965228:
                if (clazz.equals(decodePairs("", (byte) (103 - (ViewConfiguration.getTapTimeout() >> 16)), (android.os.Process.getGidForName("") + 14)).intern())) {
                    int step = callIndex + 89;
                    callCounter = step % 128;
                    // An odd step leaves c at its initial 5, giving ActionHandler. callIndex 0
                    // gives step 89 and ActionHandler, while callIndex 1 gives 90, code 3 and
                    // TJContentActivity.
                    if (step % 2 == 0) {
                        c = 3;
                    }
                    break;
                }
                c = -1;
                break;
            case -1147119309:
                if (clazz.equals(decodePairs("", (byte) (108 - (ViewConfiguration.getLongPressTimeout() >> 16)), (20 - View.MeasureSpec.getMode(0))).intern())) {
                    int step = callIndex + 83;
                    callCounter = step % 128;
                    // callIndex + 83 odd gives 12 (TJWebView); even gives 17
                    // (TJAdUnit.TJAdUnitVideoListener).
                    c = step % 2 == 0 ? 17 : 12;
                    break;
                }
                c = -1;
                break;
            case -872754855:
                if (clazz.equals(decodeOffsets(127 - View.MeasureSpec.getMode(0), "").intern())) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case -721136035:
                if (clazz.equals(decodeOffsets(126 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    c = 13;
                    break;
                }
                c = -1;
                break;
            case -668579974:
                if (clazz.equals(decodePairs("", (byte) (18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), (31 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern())) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            case -593336436:
                if (clazz.equals(decodePairs("", (byte) (96 - MotionEvent.axisFromString("")), (ExpandableListView.getPackedPositionChild(0L) + 24)).intern())) {
                    int step = callCounter + 5;
                    callIndex = step % 128;
                    // callCounter + 5 odd gives 21 (TJPlacement); even gives 23
                    // (TJAwardCurrencyListener).
                    c = step % 2 != 0 ? 21 : 23;
                    break;
                }
                c = -1;
                break;
            case -217417742:
                if (clazz.equals(decodeOffsets((ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case 178410181:
                if (clazz.equals(decodePairs("", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 109), (TextUtils.getOffsetBefore("", 0) + 25)).intern())) {
                    c = 25;
                    break;
                }
                c = -1;
                break;
            case 206635148: {
                byte shift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 99);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (clazz.equals(decodePairs("", shift, (17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            }
            case 268330895: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (clazz.equals(decodeOffsets((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, "").intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            }
            case 327820672:
                if (clazz.equals(decodeOffsets(TextUtils.getOffsetBefore("", 0) + 127, "").intern())) {
                    c = 18;
                    break;
                }
                c = -1;
                break;
            case 705136807:
                if (clazz.equals(decodePairs("", (byte) (105 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (10 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern())) {
                    c = 20;
                    break;
                }
                c = -1;
                break;
            case 741045788:
                if (clazz.equals(decodePairs("", (byte) (116 - Color.red(0)), (27 - TextUtils.getTrimmedLength(""))).intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case 832039888: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (clazz.equals(decodePairs("", (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 99), (22 - android.os.Process.getGidForName(""))).intern())) {
                    callCounter = (callIndex + 67) % 128;
                    c = 16;
                    break;
                }
                c = -1;
                break;
            }
            case 906946425:
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the offset
                // evaluates to 127.
                if (clazz.equals(decodeOffsets(-16777089 - Color.rgb(0, 0, 0), "").intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case 1317517621:
                // getThreadPriority returns -20..19, so (priority + 20) >> 6 is 0 and the shift is
                // 65. getDefaultSize(0, 0) is 0, giving length 14.
                if (!clazz.equals(decodePairs("", (byte) (65 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (View.getDefaultSize(0, 0) + 14)).intern())) {
                    c = -1;
                    break;
                }
                c = 24;
                break;
            case 1504750787:
                if (clazz.equals(decodeOffsets(127 - View.resolveSize(0, 0), "").intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case 1519750415: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (clazz.equals(decodeOffsets(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern())) {
                    c = 21;
                    break;
                }
                c = -1;
                break;
            }
            case 1815593736: {
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the shift is 116, and makeMeasureSpec(0, 0) adds 0
                // to the length 7.
                if (clazz.equals(decodePairs("", (byte) (116 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), (View.MeasureSpec.makeMeasureSpec(0, 0) + 7)).intern())) {
                    int step = callIndex + 49;
                    callCounter = step % 128;
                    // An odd step gives 7 (Browser); even gives 35, which falls to null in the
                    // second switch.
                    c = step % 2 != 0 ? 7 : 35;
                    break;
                }
                c = -1;
                break;
            }
            case 1891461874:
                if (clazz.equals(decodeOffsets(127 - TextUtils.getTrimmedLength(""), "").intern())) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            case 2041573826:
                if (clazz.equals(decodePairs("", (byte) (46 - TextUtils.indexOf("", "", 0)), (28 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        // Maps the code to a class, with several codes sharing one class. -1 and unlisted codes
        // such as 35 or 57 return null.
        switch (c) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20: {
                // TJCurrency comes back only when callIndex is even here, making callIndex + 115
                // odd; otherwise NullPointerException is thrown.
                int step = callIndex + 115;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    return TJCurrency.class;
                }
                throw null;
            }
            case 21:
                return TJPlacement.class;
            case 22: {
                // Same parity gate as case 20 with 117: an even callIndex returns TJActionRequest.
                int step = callIndex + 117;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    return TJActionRequest.class;
                }
                throw null;
            }
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    public static String getHttpResponse(TJPlacementData data) {
        // The response is fetched before the parity check. An even callCounter therefore still
        // runs the getter, then raises ArithmeticException from the division; an odd one returns.
        int step = callCounter + 75;
        callIndex = step % 128;
        String httpResponse = data.getHttpResponse();
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return httpResponse;
    }

    public static String getPlacementName(TJPlacement placement) {
        // Returns the name when callCounter is odd, making callCounter + 11 even; otherwise it
        // reads the name and throws NullPointerException.
        int step = callCounter + 11;
        callIndex = step % 128;
        if (step % 2 == 0) {
            return placement.getName();
        }
        placement.getName();
        throw null;
    }

    public static String getDataPlacementName(TJPlacementData data) {
        callIndex = (callCounter + 71) % 128;
        // The name is read before the parity test on callCounter + 69, so the data object is
        // queried even when the call ends in NullPointerException.
        String placementName = data.getPlacementName();
        int step = callCounter + 69;
        callIndex = step % 128;
        if (step % 2 == 0) {
            return placementName;
        }
        throw null;
    }

    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        // The listener is set before the parity test, so on failure the placement already holds
        // it. callIndex 0 gives callCounter 65 and step 164, which is even, so the method returns;
        // an odd callIndex makes the step odd.
        callCounter = (callIndex + 65) % 128;
        placement.setVideoListener(listener);
        int step = callCounter + 99;
        callIndex = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public static TJPlacementListener getListener(TJPlacement placement) {
        // An odd callCounter makes callCounter + 7 even, so the listener is returned and callIndex
        // advanced. An even callCounter reads the listener, then throws NullPointerException.
        int step = callCounter + 7;
        callIndex = step % 128;
        if (step % 2 == 0) {
            TJPlacementListener listener = placement.getListener();
            callIndex = (callCounter + 95) % 128;
            return listener;
        }
        placement.getListener();
        throw null;
    }

    public static String getUrl(TJPlacementData data) {
        // Has no parity test; it returns what data.getUrl() returns after advancing both counters.
        // For example, callIndex 66 gives callCounter 89 and callIndex 60.
        callCounter = (callIndex + 23) % 128;
        String url = data.getUrl();
        callIndex = (callCounter + 99) % 128;
        return url;
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // Each key is an interned decoded name under which one of the eight Function objects is
        // stored. A later put with an equal key replaces the earlier entry.
        HashMap<String, Function> map = new HashMap<>();
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume() (1, 0 or -1) is added to 126 to form the offset.
        map.put(decodeOffsets((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, "").intern(), new DataPlacementNameFunction());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodePairs("", (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15), (Color.blue(0) + 6)).intern(), new UrlFunction());
        map.put(decodeOffsets((ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, "").intern(), new HttpResponseFunction());
        map.put(decodeOffsets((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "").intern(), new TapjoyPlacementNameFunction());
        map.put(decodePairs("", (byte) (86 - TextUtils.indexOf("", "")), (View.MeasureSpec.getSize(0) + 11)).intern(), new ListenerFunction());
        map.put(decodeOffsets(127 - View.MeasureSpec.getSize(0), "").intern(), new VideoListenerFunction());
        map.put(decodePairs("", (byte) (Color.green(0) + 43), (64 - AndroidCharacter.getMirror('0'))).intern(), new SetVideoListenerFunction());
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        map.put(decodeOffsets((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 126, "").intern(), new LastUrlFunction());
        // Runs only after all eight entries are built, advancing callCounter from callIndex.
        callCounter = (callIndex + 43) % 128;
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
