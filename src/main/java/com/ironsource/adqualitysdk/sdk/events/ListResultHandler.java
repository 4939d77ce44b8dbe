/*
 * Handles a list result for RequestManager by passing the list to the dispatcher's process method
 * and returning the result when it is a class reference or a value expression. For any other
 * result, it builds a message from a decoded prefix followed by the expression and passes it to
 * RequestManager.post with the same dispatcher. The static counter and RequestManager.state are
 * shared with other code and are rewritten around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class ListResultHandler implements RequestManager.RequestCallback {
    /**
     * Static and shared by all instances; invoke rewrites it modulo 128 only on the path that
     * returns the expression.
     */
    public static int counter = 1;
    public RequestManager dispatcher;

    public ListResultHandler(RequestManager requestManager) {
        this.dispatcher = requestManager;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.RequestManager.RequestCallback
    public final Object invoke(List list) {
        int i = counter + 49;
        int i1 = i % 128;
        int i2 = i % 2;
        int i3 = counter + 5;
        int i4 = i3 % 128;
        int i5 = i3 % 2;
        RequestManager current = this.dispatcher;
        // RequestManager.state is set from RequestManager.seed both before and after process runs.
        RequestManager.state = (RequestManager.seed + 93) % 128;
        Expression process = current.process(list);
        RequestManager.state = (RequestManager.seed + 19) % 128;
        // Only these two expression types are returned; every other result takes the message path
        // below.
        if (process instanceof ClassRefExpression || process instanceof ValueExpression) {
            int i6 = counter + 103;
            int i7 = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            i7 += 69;
            counter = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return process;
        }
        RequestManager requestManager = this.dispatcher;
        StringBuilder builder = new StringBuilder();
        int shift = Color.red(0) + 32;
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 270;
        int length = 31 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] encoded = "".toCharArray();
        String message;
        // Decodes the message prefix: character offset, rotation, then reversal.
        synchronized (ShiftDecoderState.lock) {
            char[] shifted = new char[length];
            ShiftDecoderState.index = 0;
            // Each character is raised by offset and then lowered by 176 in char arithmetic, which
            // wraps at 16 bits.
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = encoded[ShiftDecoderState.index];
                shifted[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                shifted[ShiftDecoderState.index] -= 176;
                ShiftDecoderState.index++;
            }
            // Rotates left by shift, moving the first shift characters to the end; shift must not
            // exceed the length.
            if (shift > 0) {
                ShiftDecoderState.rotation = shift;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, shifted, 0, length - ShiftDecoderState.rotation);
            }
            char[] reversed = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                reversed[ShiftDecoderState.index] = shifted[length - ShiftDecoderState.index - 1];
                ShiftDecoderState.index++;
            }
            message = new String(reversed);
        }
        // The message is the decoded prefix followed by the expression's string form, and a null
        // result appends as "null".
        RequestManager.post(requestManager, builder.append(message.intern()).append(process).toString());
        throw null;
    }
}
