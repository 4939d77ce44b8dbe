/*
 * Turns a touch event into a report for the iy sink. When execute runs, it rounds the event's raw
 * screen coordinates and checks them with js.ﻛ. If the check fails, it logs a debug message and
 * stops; otherwise it wraps the coordinates and two clock readings in an id_2 and hands that to
 * the sink. Any Throwable is passed to ErrorLogger.doLog. Log text comes from decodeString, which
 * keeps its working state in static CipherUtil fields guarded by CipherUtil.lock.
 */
package app.sdk.hooks;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.CipherUtil;
import com.ironsource.adqualitysdk.sdk.events.id_2;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.iy;
import com.ironsource.adqualitysdk.sdk.events.Clock;
import com.ironsource.adqualitysdk.sdk.events.ErrorLogger;
import com.ironsource.adqualitysdk.sdk.events.js;
import com.ironsource.adqualitysdk.sdk.events.Logger2;

/**
 * Holds the sink and event given to the constructor; the work happens when SafeRunnable calls
 * execute.
 */
public final class TouchReporter extends SafeRunnable {

    /**
     * These counters are static, so every instance shares them. A run sets sequence to
     * (lastSequence + 7) % 128 and, only when it finishes without returning early, sets
     * lastSequence to (sequence + 69) % 128; from 0 that gives 7, then 76.
     */
    public static int lastSequence = 0;
    public static int sequence = 1;

    public iy sink;
    public MotionEvent touchEvent;

    public TouchReporter(iy sink, MotionEvent touchEvent) {
        super();
        this.sink = sink;
        this.touchEvent = touchEvent;
    }

    @Override
    public final void execute() {
        int previous = lastSequence;
        int advanced = previous + 7;
        sequence = advanced % 128;
        int parity = advanced % 2;
        try {
            // Raw coordinates are absolute on screen, not relative to a view; Math.round takes
            // 12.5 to 13.
            int xCoordinate = Math.round(this.touchEvent.getRawX());
            int yCoordinate = Math.round(this.touchEvent.getRawY());
            // On a failed check the sink is never called and the closing counter update is
            // skipped.
            if (!js.ﻛ(xCoordinate, yCoordinate)) {
                // The second decodeString argument is the output length, which must not exceed
                // twice the array length: 28 characters for these 14 words.
                Logger2.debug(decodeString(new int[]{-767600493, 921906269, 1201001014, -176275851, -1917849469, 1746945303,
                                -1574932321, -1303069248, 1809760470, -796371856, -1698564757, 1515122126, 444818234,
                                -447304269}, 26 - Drawable.resolveOpacity(0, 0)).intern(),
                        decodeString(new int[]{-458680032, -1132419034, -1587531459, 1046443463, 1786390299,
                                1078017272, -25234120, 1608505503, -7646313, -1580375581, -1764699489, -74226142,
                                1429153704, -1172896314, -1878948621, 1175552530, -652521021, 24196609, 1240280353,
                                1319170754, 741582550, 237198027, 1577303869, 1173613254, -1739276374, -1715385439},
                                49 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()
                                + xCoordinate
                                + decodeString(new int[]{323008589, 1717414186},
                                1 - TextUtils.indexOf("", '0', 0)).intern()
                                + yCoordinate
                                + decodeString(new int[]{816084750, 428470036},
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern());
                return;
            }
            // Both clock readings are taken here, so they mark when the report is built, not when
            // the touch happened.
            id_2 touchInfo = new id_2(xCoordinate, yCoordinate, Clock.now(), Clock.uptime());
            // Updates iy's static f from its static g, so this also changes state outside this
            // instance.
            int trackerStep = iy.g + 111;
            iy.f = trackerStep % 128;
            int trackerParity = trackerStep % 2;
            this.sink.a(touchInfo);
            if (trackerParity != 0) {
                // always raises a NullPointerException, handled below
                throw null;
            }
        } catch (Throwable arg) {
            // Catches anything thrown above, including from sink.a, reports it with the flag false
            // and returns before the counters close.
            int[] encoded = {-767600493, 921906269, 1201001014, -176275851, -1917849469, 1746945303, -1574932321,
                    -1303069248, 1809760470, -796371856, -1698564757, 1515122126, 444818234, -447304269};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorLogger.doLog(decodeString(encoded, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25).intern(),
                    decodeString(new int[]{1986608051, -513494581, 1135300552, 170570761, -1399612024, -760194085,
                            617109617, -1828310702}, 16 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    arg, false);
            return;
        }
        int closing = sequence + 69;
        lastSequence = closing % 128;
        if ((closing % 2 != 0 ? ',' : 'K') != ',') {
            return;
        }
        // deliberately raises an ArithmeticException when the counter is odd
        int quotient = 76 / 0;
    }

    // Placeholder for the 18-word key used by decodeString.
    public static int[] cipherKey = new int[18];

    /**
     * Each two input words yield four characters. An odd-length array makes values[index + 1]
     * overrun, and len above 2 * values.length makes the String constructor throw.
     */
    public static String decodeString(int[] values, int len) {
        // The working state lives in the shared static fields CipherUtil.blockSize, CipherUtil.keyLength and CipherUtil.roundCount, so callers must
        // hold this lock for the whole decode.
        synchronized (CipherUtil.lock) {
            char[] temp = new char[4];
            char[] result = new char[values.length << 1];
            // Works on a copy so that whatever CipherUtil.reverseWords does to the array never reaches cipherKey.
            int[] key = cipherKey.clone();
            CipherUtil.blockSize = 0;
            while (CipherUtil.blockSize < values.length) {
                int index = CipherUtil.blockSize;
                // Splitting each word into high and low 16-bit chars and joining them again
                // restores it: 0x00010002 gives chars 1 and 2, then (1 << 16) + 2.
                temp[0] = (char) (values[index] >> 16);
                temp[1] = (char) values[index];
                temp[2] = (char) (values[index + 1] >> 16);
                temp[3] = (char) values[index + 1];
                CipherUtil.keyLength = (temp[0] << 16) + temp[1];
                CipherUtil.roundCount = (temp[2] << 16) + temp[3];
                CipherUtil.reverseWords(key);
                int round = 0;
                // Sixteen Feistel rounds: XOR the left half with key[round], XOR the right half
                // with substituteWord of the left, then swap the halves.
                while (round < 16) {
                    CipherUtil.keyLength ^= key[round];
                    CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength) ^ CipherUtil.roundCount;
                    int temp2 = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = temp2;
                    round += 1;
                }
                // Undoes the last round's swap before whitening with key[16] and key[17].
                int temp3 = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = temp3;
                CipherUtil.roundCount ^= key[16];
                CipherUtil.keyLength ^= key[17];
                // The unsigned shift keeps the high character free of sign bits.
                temp[0] = (char) (CipherUtil.keyLength >>> 16);
                temp[1] = (char) CipherUtil.keyLength;
                temp[2] = (char) (CipherUtil.roundCount >>> 16);
                temp[3] = (char) CipherUtil.roundCount;
                CipherUtil.reverseWords(key);
                index = CipherUtil.blockSize;
                result[index << 1] = temp[0];
                result[(index << 1) + 1] = temp[1];
                result[(index << 1) + 2] = temp[2];
                result[(index << 1) + 3] = temp[3];
                // Advances two input words per block, which is four output characters.
                CipherUtil.blockSize = index + 2;
            }
            return new String(result, 0, len);
        }
    }
}
