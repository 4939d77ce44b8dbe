/*
 * Describes a third ad SDK through the AdapterSpec methods, with every string produced by a
 * pair-wise decode over a 5x5 grid read from the static alphabet. The byte that decode subtracts
 * and the output length are computed at each call site from Android framework calls and the signs
 * of run-time values. Each method rewrites the static counters recentIndex and nextIndex modulo
 * 128, and most branch on their parity, so behavior follows the shared call history.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

public final class FyberConfigProvider implements AdapterSpec {

    public static int recentIndex = 0;
    public static int nextIndex = 1;
    /**
     * Read as a 5x5 grid in row-major order, so it needs at least 25 characters; cell (row, col)
     * is alphabet[row * 5 + col].
     */
    public static char[] alphabet = {};

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final ReportRequest.StringPair getOptions() {
        ReportRequest.StringPair stringPair = new ReportRequest.StringPair(decode("", (byte) (12 - View.combineMeasuredStates(0, 0)), Gravity.getAbsoluteGravity(0, 0) + 16).intern(), decode("", (byte) (65 - Color.red(0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3).intern());
        int i = nextIndex + 57;
        recentIndex = i % 128;
        return stringPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final Class getSdkClass() {
        int i = nextIndex + 1;
        recentIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return OfferWallActivity.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getSdkName() {
        int i = nextIndex + 45;
        recentIndex = i % 128;
        int i2 = i % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Both arguments are offset by a sign of -1, 0 or 1, which the nested ternaries compute as
        // a three-way comparison.
        String substring = decode("", (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 71), 36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        int i3 = recentIndex + 115;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return substring;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final AdapterBase createLoader() {
        FyberClassResolver fyberClassResolver = new FyberClassResolver(decode("", (byte) (Color.argb(0, 0, 0, 0) + 118), 4 - MotionEvent.axisFromString("")).intern());
        int i = recentIndex + 23;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fyberClassResolver;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getVersion() {
        int i = recentIndex + 49;
        nextIndex = i % 128;
        byte b;
        int length;
        // The counter's parity decides which formulas produce the key byte and the output length.
        if (i % 2 == 0) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            b = (byte) (5 / (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            length = 4 >> View.resolveSizeAndState(1, 0, 1);
        } else {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            b = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 118);
            length = View.resolveSizeAndState(0, 0, 0) + 5;
        }
        String substring = decode("", b, length).intern();
        int i3 = nextIndex + 73;
        recentIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return substring;
    }

    // Decodes character pairs against a 5x5 grid taken from the alphabet.
    public static String decode(String str, byte b, int i) {
        char[] cArr = str.toCharArray();
        String str2;
        synchronized (DecodeState2.lock) {
            char[] cArr2 = alphabet;
            // i is the output length and str must hold at least i characters. Characters are used
            // directly as grid positions, so members of unequal pairs must be below 25.
            char[] cArr3 = new char[i];
            // An odd length leaves one unpaired final character, which is only shifted by b. i is
            // reduced so the pair loop covers the even prefix; length 5 decodes pairs 0-1 and 2-3
            // and shifts index 4.
            if (i % 2 != 0) {
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i) {
                    DecodeState2.first = cArr[DecodeState2.index];
                    DecodeState2.second = cArr[DecodeState2.index + 1];
                    // Identical pairs skip the grid, and both members are shifted by b.
                    if (DecodeState2.first == DecodeState2.second) {
                        cArr3[DecodeState2.index] = (char) (DecodeState2.first - b);
                        cArr3[DecodeState2.index + 1] = (char) (DecodeState2.second - b);
                    } else {
                        // Row and column come from the character value itself, so 13 lies at row
                        // 2, column 3.
                        DecodeState2.firstRow = DecodeState2.first / 5;
                        DecodeState2.firstCol = DecodeState2.first % 5;
                        DecodeState2.secondRow = DecodeState2.second / 5;
                        DecodeState2.secondCol = DecodeState2.second % 5;
                        // Same column: each letter moves up one row with wraparound, so 2 and 17
                        // (rows 0 and 3) read cells 22 and 12.
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = ((DecodeState2.firstRow + 5) - 1) % 5;
                            DecodeState2.secondRow = ((DecodeState2.secondRow + 5) - 1) % 5;
                            cArr3[DecodeState2.index] = cArr2[(DecodeState2.firstRow * 5) + DecodeState2.firstCol];
                            cArr3[DecodeState2.index + 1] = cArr2[(DecodeState2.secondRow * 5) + DecodeState2.secondCol];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = ((DecodeState2.firstCol + 5) - 1) % 5;
                            DecodeState2.secondCol = ((DecodeState2.secondCol + 5) - 1) % 5;
                            cArr3[DecodeState2.index] = cArr2[(DecodeState2.firstRow * 5) + DecodeState2.firstCol];
                            cArr3[DecodeState2.index + 1] = cArr2[(DecodeState2.secondRow * 5) + DecodeState2.secondCol];
                        } else {
                            cArr3[DecodeState2.index] = cArr2[(DecodeState2.firstRow * 5) + DecodeState2.secondCol];
                            cArr3[DecodeState2.index + 1] = cArr2[(DecodeState2.secondRow * 5) + DecodeState2.firstCol];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            str2 = new String(cArr3);
        }
        return str2;
    }
}
