/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event goes to a PreparedCallback
 * first and then to the wrapped listener, if one is set. Exceptions from the callback are logged
 * through ErrorLogger instead of being propagated, so the inner listener still runs. decodeCounter
 * and decodeOffset are static counters that onPrepared steps modulo 128 before and after its work.
 * decodeString builds its text from a four-slot rolling key under RotDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class MediaPreparedListener
        extends ListenerWrapper<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    public static int decodeCounter = 1;
    public static int decodeOffset = 0;

    public static String decodeString(int i1, String str, String noStr, char le) {
        char[] lonelyChars = "".toCharArray();
        char[] namesChars = noStr.toCharArray();
        char[] inString = str.toCharArray();
        synchronized (RotDecodeState.lock) {
            // The key arrays are changed inside the loop, so the loop works on clones made under
            // the lock.
            char[] randomChars = namesChars.clone();
            char[] onlyChars = lonelyChars.clone();
            randomChars[0] = (char) (le ^ randomChars[0]);
            onlyChars[2] += (char) i1;
            char[] resultChars = new char[inString.length];
            RotDecodeState.index = 0;
            while (RotDecodeState.index < resultChars.length) {
                int index = RotDecodeState.index;
                // The slots cycle through the four key positions. For index 0, lastIndex is 2 and
                // currIndex is 3. For index 1, they are 3 and 0.
                int lastIndex = (index + 2) % 4;
                int currIndex = (index + 3) % 4;
                // Each step multiplies one key slot by 32718 and adds a carry slot. The remainder
                // mod 65535 becomes the new key char, and the quotient becomes the next carry.
                char last = RotDecodeState.key = (char) ((randomChars[index % 4] * 32718 + onlyChars[lastIndex]) % 65535);
                onlyChars[currIndex] =
                        (char) ((randomChars[currIndex] * 32718 + onlyChars[lastIndex]) / 65535);
                randomChars[currIndex] = last;
                resultChars[index] = (char) (inString[index] ^ randomChars[currIndex] ^ 64662);
                RotDecodeState.index = index + 1;
            }
            return new String(resultChars);
        }
    }

    // Listener specific callback
    public interface PreparedCallback {
        void onPreparedEvent(MediaPreparedListener listenerWrapper, MediaPlayer mp);
    }

    public PreparedCallback callback;

    public MediaPreparedListener(MediaPlayer.OnPreparedListener innerListener, PreparedCallback callback) {
        super(innerListener);
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // With decodeCounter at its initial 1, next is 118 and decodeOffset becomes 118.
        int next = decodeCounter + 117;
        decodeOffset = next % 128;
        try {
            callback.onPreparedEvent(this, mp);
        } catch (Throwable e) {
            int offset = Color.blue(0) + 1823113920;
            float complexToFloat = TypedValue.complexToFloat(0);
            final String TAG = decodeString(offset,
                    "",
                    "", (char) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 8268)).intern();
            String str = decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1520884325, "", "", (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6721)).intern();
            ErrorLogger.doLog(TAG, str, e, false);
        }
        if (getListener() != null) {
            getListener().onPrepared(mp);
        }
        next = decodeOffset + 61;
        decodeCounter = next % 128;
    }
}
