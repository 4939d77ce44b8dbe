/*
 * Reports a finished HTTP exchange to a Listener. execute takes the status code, or -1 when there
 * is no response, and passes the response to onResult together with a decoded label followed by
 * that code. deserialize builds the label from the static encodedBytes table under the CodecState
 * lock. counter and nextCounter are stepped modulo 128 around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class RequestTask extends SafeRunnable {

    public static int counter;
    public static int nextCounter = 1;
    public static byte[] encodedBytes = {};
    public HttpResponse result;
    public Listener listener;

    public RequestTask(final HttpResponse result, final Listener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        int code;
        int i = counter + 45;
        nextCounter = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            final HttpResponse current = result;
            // always throws ArithmeticException
            int trap = 39 / 0;
            if (current == null) {
                code = -1;
            } else {
                code = result.getStatus().getCode();
            }
        } else {
            // A null result, which sendPost and sendGet return on failure, maps to -1 so that the
            // listener still receives a code.
            code = result != null ? result.getStatus().getCode() : -1;
        }
        listener.onResult(result, deserialize((byte) (AndroidCharacter.getMirror('0') - 26),
                -1227763804 - KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48,
                (short) (-85 - Gravity.getAbsoluteGravity(0, 0)),
                1520283542 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + code);
        int i2 = nextCounter + 45;
        counter = i2 % 128;
        boolean z2 = !(i2 % 2 == 0);
    }

    // Decodes a string from encodedBytes, reading backwards from the computed position.
    private static String deserialize(byte key, int offset, int length, short delta, int first) {
        // Position, key and previous char are shared CodecState fields, so the lock spans the
        // whole decode. The first char is first minus 1520283471. Each later char adds
        // ((byte)(value + delta) ^ key) to the previous one, forming a running sum. The count is
        // length plus 21 and is read from the table only when that gives -1; a count of zero or
        // less returns an empty string.
        synchronized (CodecState.lock) {
            StringBuilder builder = new StringBuilder();
            int extra = 0;
            int count = length + 21;
            if (count == -1) {
                extra = 1;
            }
            if (extra != 0) {
                count = (byte) (encodedBytes[offset + 1227763804] + 21);
            }
            if (count > 0) {
                CodecState.position = offset + count - 2 + 1227763804 + extra;
                CodecState.key = key;
                builder.append(CodecState.current = (char) (first - 1520283471));
                CodecState.previous = CodecState.current;
                CodecState.index = 1;
                while (CodecState.index < count) {
                    byte value = encodedBytes[CodecState.position--];
                    builder.append(CodecState.current = (char) (CodecState.previous + ((byte) (value + delta) ^ CodecState.key)));
                    CodecState.previous = CodecState.current;
                    CodecState.index++;
                }
            }
            return builder.toString();
        }
    }

}
