/*
 * Logging helpers that put a prefix decoded from charTable in front of the caller's tag and
 * forward the result to ErrorLogger or Logger2. logException simply delegates to logError.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;
import android.view.ViewConfiguration;

public final class LogUtils {

    // Character table read by decode.
    public static char[] charTable = {};

    /**
     * The hex form of msg.hashCode() serves as a short id for the message, so msg must not be
     * null.
     */
    public static void logError(String TAG, String msg, Throwable throwable) {
        ErrorLogger.log(decode(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern() + TAG, msg, Integer.toHexString(msg.hashCode()), throwable, null, false);
    }

    public static void logDebug(String TAG, String msg) {
        Logger2.debug(decode(127 - View.MeasureSpec.getSize(0), "").intern() + TAG, msg);
    }

    // Maps the bytes of the key, last to first, through charTable.
    public static String decode(int mask, String key) {
        try {
            byte[] payload = key.getBytes("");
            String result;
            synchronized (ByteState.lock) {
                char[] buf = charTable;
                // The output length equals the byte count of key, and the static ByteState fields
                // are guarded by its lock.
                char[] out = new char[ByteState.length = payload.length];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    // Output position i reads the payload byte at length-1-i, so the result comes
                    // out reversed; each byte plus mask indexes charTable, and 265 is subtracted.
                    out[ByteState.index] = (char) (buf[payload[ByteState.length - 1 - ByteState.index] + mask] - 265);
                    ByteState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes pass through undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void logException(String TAG, String msg, Throwable throwable) {
        logError(TAG, msg, throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unwrapped; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
