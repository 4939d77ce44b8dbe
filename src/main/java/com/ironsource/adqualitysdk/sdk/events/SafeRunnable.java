/*
 * Wraps a task so that nothing it throws escapes run. Subclasses put their work in execute, any
 * Throwable from it is handed to reportError, and a failure inside reportError is dropped.
 * decodeText builds the log tags and messages that reportError sends; it takes the same
 * XorDecodeState lock and counters as StringDecoder2.decodeXor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class SafeRunnable implements Runnable {

    public SafeRunnable() {
    }

    public final void run() {
        try {
            this.execute();
        } catch (Throwable error) {
            // The nested try keeps a failing reportError from escaping run, so the thread running
            // this task never sees an exception from it.
            try {
                this.reportError(error);
            } catch (Throwable ignored) {
            }
        }

    }

    public abstract void execute() throws Exception;

    /**
     * Not final, so subclasses can replace the reporting. The default sends the error with the
     * concrete class name to ErrorLogger, then logs it through LogUtils at debug and error level.
     */
    public void reportError(Throwable error) {
        ErrorLogger.log(decodeText("",1 + Color.alpha(0)).intern(), decodeText("",1 - Color.red(0)).intern() + this.getClass().getName(), decodeText("",1 - KeyEvent.getDeadChar(0, 0)).intern() + this.getClass().getName() + decodeText("",1 + (ViewConfiguration.getScrollBarSize() >> 8)).intern(), error);
        LogUtils.logDebug(decodeText("",1 - View.combineMeasuredStates(0, 0)).intern(), decodeText("",1 + (ViewConfiguration.getEdgeSlop() >> 16)).intern() + this.getClass().getName());
        LogUtils.logError(decodeText("",1 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), decodeText("",1 - Drawable.resolveOpacity(0, 0)).intern(), error);
    }

    // The first four chars of the transformed input form the key for the rest.
    public static String decodeText(String encoded, int seed) {
        char[] chars = encoded.toCharArray();

        synchronized(XorDecodeState.lock) {
            chars = XorDecodeState.transform(-8241389467311715525L, chars, seed);
            // Step starts at 4 because positions 0 to 3 hold the key and are left out of the
            // returned string.
            XorDecodeState.step = 4;

            while(XorDecodeState.step < chars.length) {
                XorDecodeState.index = XorDecodeState.step - 4;
                int position = XorDecodeState.step;
                int keyIndex = XorDecodeState.step % 4;
                int index = XorDecodeState.index;
                chars[position] = (char)(int)(-8241389467311715525L * (long)index ^ (long)(chars[position] ^ chars[keyIndex]));
                ++XorDecodeState.step;
            }

            return new String(chars, 4, chars.length - 4);
        }
    }
}
