/*
 * Passes each layout change of a watched view to the handler's ﾇ(View), catching any Throwable so
 * the failure is logged through ErrorLogger instead of reaching the view's layout pass. Two static
 * counters advance on each successful call and choose the branch, and both branches make the same
 * handler call. xorDecode builds the log strings.
 */
package app.sdk.hooks;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.ab;
import com.ironsource.adqualitysdk.sdk.events.XorCipherState;
import com.ironsource.adqualitysdk.sdk.events.ErrorLogger;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public ab handler;
    /**
     * Static, so every instance shares and advances the same pair of counters.
     */
    public static int sequenceIndex = 0;
    public static int sequenceSeed = 1;

    /**
     * Each output char is the input char XORed with the key times its position and a fixed
     * constant, cut to char; the lock keeps concurrent callers from overwriting the shared key and
     * index in XorCipherState mid-loop.
     */
    public static String xorDecode(String encrypted, int key) {
        char[] chars = encrypted.toCharArray();
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                int index = XorCipherState.index;
                decoded[index] = (char) (chars[index] ^
                        XorCipherState.key * index ^
                        0x493cc0e55c9f7be2L);
                XorCipherState.index++;
            }
            return new String(decoded);
        }
    }

    public LayoutChangeListener(ab handler) {
        this.handler = handler;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // sequenceSeed starts at 1, so the first call computes 104, sets sequenceIndex to 104 and
        // takes the even branch.
        int sequence = sequenceSeed + 103;
        sequenceIndex = sequence % 128;
        boolean even = sequence % 2 == 0;
        try {
            if (even) {
                this.handler.ﾇ(view);
            } else {
                this.handler.ﾇ(view);
                // Obfuscation filler; the counters never select this branch.
                int value = 88 / 0;
            }
        } catch (Throwable t) {
            // Logs the throwable with two decoded strings and a false flag, then returns so the
            // counter update below is skipped.
            ErrorLogger.doLog(
                    xorDecode("", 11351 - Color.blue(0)).intern(),
                    xorDecode(
                            "",
                            TextUtils.getOffsetBefore("", 0)
                                    + 8419
                    ).intern(),
                    t,
                    false
            );
            return;
        }
        // With sequenceIndex 104, next is 123 and becomes the seed; the following call then
        // computes 226, sequenceIndex 98, again even.
        int next = sequenceIndex + 19;
        sequenceSeed = next % 128;
        int parity = next % 2;
    }
}
