/*
 * Watches a container's layout changes. While AdHolder's singleton returns false from ﾒ(), it
 * hands the iy instance, the container and itself to iy.d. A Throwable from that call is caught
 * and logged through ErrorLogger.doLog with a tag and message from decodeChars, instead of
 * propagating. decodeChars is a digraph decoder over the 5x5 table chars, with its working values
 * in static DecodeState2 fields under DecodeState2.lock.
 */
package app.sdk.hooks;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.events.DecodeState2;
import com.ironsource.adqualitysdk.sdk.events.iy;
import com.ironsource.adqualitysdk.sdk.events.ErrorLogger;
import com.ironsource.adqualitysdk.sdk.events.AdHolder;

public final class LayoutWatcher implements View.OnLayoutChangeListener {
    /**
     * Static counters shared by all watchers, kept in 0..127.
     */
    public static int stateIndex = 0;
    public static int stateCounter = 1;

    /**
     * Lookup table read as five rows of five: entry r*5 + c is row r, column c.
     */
    public static char[] chars = {};

    // Decodes a string by digraph substitution over a 5x5 character table.
    public static String decodeChars(String encrypted, byte key, int length) {
        char[] encryptedChars = encrypted.toCharArray();

        // The lock guards the static DecodeState2 fields, so concurrent decodes run one at a time.
        synchronized (DecodeState2.lock) {
            char[] alphabet = chars;
            char[] result = new char[length];

            // An odd length leaves a final unpaired char that is only shifted down by key, and
            // length is decremented so the pair loop stops before it; for example, length 5
            // decodes pairs 0-1 and 2-3 and shifts char 4.
            if (length % 2 != 0) {
                result[length - 1] = (char) (encryptedChars[length - 1] - key);
                length--;
            }

            if (length > 1) {
                DecodeState2.index = 0;
                // encrypted must hold at least length chars, since each pass reads two of them.
                while (DecodeState2.index < length) {
                    DecodeState2.first = encryptedChars[DecodeState2.index];
                    DecodeState2.second = encryptedChars[DecodeState2.index + 1];

                    // A pair of equal chars skips the table; both chars are shifted down by key.
                    if (DecodeState2.first == DecodeState2.second) {
                        result[DecodeState2.index] = (char) (DecodeState2.first - key);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.second - key);
                    } else {
                        // Each char code is used directly as a table position: code 7 is row 1,
                        // column 2.
                        DecodeState2.firstRow = DecodeState2.first / 5;
                        DecodeState2.firstCol = DecodeState2.first % 5;
                        DecodeState2.secondRow = DecodeState2.second / 5;
                        DecodeState2.secondCol = DecodeState2.second % 5;

                        // Same column: each char takes the entry one row up, with row 0 wrapping
                        // to row 4.
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + 5 - 1) % 5;
                            DecodeState2.secondRow = (DecodeState2.secondRow + 5 - 1) % 5;
                            int idxA = DecodeState2.firstRow * 5 + DecodeState2.firstCol;
                            int idxB = DecodeState2.secondRow * 5 + DecodeState2.secondCol;
                            result[DecodeState2.index] = alphabet[idxA];
                            result[DecodeState2.index + 1] = alphabet[idxB];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + 5 - 1) % 5;
                            DecodeState2.secondCol = (DecodeState2.secondCol + 5 - 1) % 5;
                            int idxA = DecodeState2.firstRow * 5 + DecodeState2.firstCol;
                            int idxB = DecodeState2.secondRow * 5 + DecodeState2.secondCol;
                            result[DecodeState2.index] = alphabet[idxA];
                            result[DecodeState2.index + 1] = alphabet[idxB];
                        } else {
                            // Otherwise the two chars swap columns across their rectangle: 7 (row
                            // 1, column 2) and 13 (row 2, column 3) read entries 8 and 12.
                            int idxA = DecodeState2.firstRow * 5 + DecodeState2.secondCol;
                            int idxB = DecodeState2.secondRow * 5 + DecodeState2.firstCol;
                            result[DecodeState2.index] = alphabet[idxA];
                            result[DecodeState2.index + 1] = alphabet[idxB];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }

            // The result always has the length passed in, including an odd final char.
            return new String(result);
        }
    }
    /**
     * Passed back to iy.d together with the container and this listener.
     */
    public iy sdkHandler;
    public ViewGroup container;

    public LayoutWatcher(iy handler, ViewGroup group) {
        this.sdkHandler = handler;
        this.container = group;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = stateCounter + 57;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            // Only a false result reaches iy.d; when it is true, the method just updates the
            // counters and returns.
            boolean ready = AdHolder.getInstance().ﾒ();
            if (!ready) {
                try {
                    iy.d(this.sdkHandler, this.container, this);
                } catch (Throwable th) {
                    // The tag length is 27 minus the sign of SystemClock.elapsedRealtime(); the
                    // message length is 24 minus the sign of the thread time compared with -1.
                    byte key = (byte) (104 - TextUtils.getOffsetBefore("", 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    String tag = decodeChars("", key, 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
                    byte messageKey = (byte) (68 - (ViewConfiguration.getTapTimeout() >> 16));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // The Throwable goes to ErrorLogger.doLog with false as the last argument and
                    // is not rethrown.
                    ErrorLogger.doLog(tag, decodeChars("", messageKey, 24 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), th, false);
                    int i2 = stateIndex + 37;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                int i2 = stateCounter + 37;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            int i2 = stateIndex + 37;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        AdHolder.getInstance().ﾒ();
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
