/*
 * Scheduled task that calls the controller's retryEvents. If that throws, it logs the throwable
 * and calls clearRetry, so the failure does not leave execute. decodeChars rebuilds a string from
 * the slice of the static chars table picked by params (offset, length, shift, rotation).
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;

public final class RetryTask extends SafeRunnable {
    // Decodes an obfuscated string literal from a slice of the shared char table.
    public static String decodeChars(int[] params, String bits) throws UnsupportedEncodingException {
        byte[] bytes = bits.getBytes("");
        // Every pass steps through the shared DecodeState.index, so the lock keeps concurrent
        // calls from corrupting each other's loops.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] charArray = new char[length];
            System.arraycopy(chars, offset, charArray, 0, length);
            // Each output char is the input doubled, plus one where its flag byte is 1, minus the
            // previous output char. For example, input 5 with flag 1 after a previous output of 3
            // gives 10+1-3=8.
            if (bytes != null) {
                char[] doubled = new char[charArray.length];
                DecodeState.index = 0;
                char previous = 0;
                while (DecodeState.index < charArray.length) {
                    if (bytes[DecodeState.index] == 1) {
                        doubled[DecodeState.index] = (char) (((charArray[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        doubled[DecodeState.index] = (char) ((charArray[DecodeState.index] << 1) - previous);
                    }
                    previous = doubled[DecodeState.index];
                    DecodeState.index++;
                }
                charArray = doubled;
            }
            // Rotates left by rotation: the chars from rotation onward move to the front and the
            // first rotation chars go to the end, so abcde with rotation 2 becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(charArray, 0, copy, 0, length);
                System.arraycopy(copy, 0, charArray, length - rotation, rotation);
                System.arraycopy(copy, rotation, charArray, 0, length - rotation);
            }
            // The rotated chars are copied in reverse order into a fresh array, and the optional
            // shift is applied to that array.
            char[] reversed = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                reversed[DecodeState.index] = charArray[(length - DecodeState.index) - 1];
                DecodeState.index++;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = (char) (reversed[DecodeState.index] - shift);
                    DecodeState.index++;
                }
            }
            return new String(reversed);
        }
    }

    public TimedRunner timer;

    public static char[] chars = {};

    public RetryTask(TimedRunner timer) {
        this.timer = timer;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        try {
            AdQualityController.retryEvents(timer.controller);
        } catch (Throwable t) {
            // decodeChars declares UnsupportedEncodingException, which is why execute declares it
            // too.
            Logger.log(decodeChars(new int[] {}, "").intern(), decodeChars(new int[] {}, "").intern(), t);
            AdQualityController.clearRetry(timer.controller);
        }
    }
}
