/*
 * Turns a list of arguments into an expression through the RequestManager held by this callback.
 * The callback accepts only a VariableReference or an AssignExpression. For any other result,
 * including null, it builds an error message and passes it to RequestManager.throwError. Every
 * Throwable raised inside invoke, checked or not, leaves the method unwrapped through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

import java.util.List;

public final class ListFunctionInvoker implements RequestManager.RequestCallback {
    /**
     * Static, so counter and state are shared by every instance and changed on each invoke call.
     */
    public static int counter;
    public static int state = 1;
    /**
     * Character table indexed by the decoding loop in invoke to build the error message text.
     */
    public static char[] table = {};
    public RequestManager invoker;

    /**
     * Generic erasure lets any Throwable be thrown without a checked-exception declaration or a
     * wrapper, so callers see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public ListFunctionInvoker(RequestManager requestManager) {
        this.invoker = requestManager;
    }

    @Override
    public final Object invoke(List list) {
        try {
            int next = state + 119;
            counter = next % 128;
            int parity = next % 2;
            Expression send = this.invoker.send(list);
            // A VariableReference skips the check and is returned as is; otherwise the result must
            // be an AssignExpression to reach the return.
            if ((!(send instanceof VariableReference) ? 68 : 58) != 58) {
                int next1 = state + 117;
                counter = next1 % 128;
                int parity1 = next1 % 2;
                if (!(send instanceof AssignExpression)) {
                    RequestManager manager = this.invoker;
                    StringBuilder builder = new StringBuilder();
                    int offset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte[] bytes = ""
                            .getBytes("ISO-8859-1");
                    String message;
                    // The lock serializes use of the shared TableDecoderState fields, which act as
                    // scratch space for this loop.
                    synchronized (TableDecoderState.lock) {
                        char[] table = ListFunctionInvoker.table;
                        char[] chars = new char[TableDecoderState.length = bytes.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            int index = TableDecoderState.index;
                            int last = TableDecoderState.length - 1;
                            int currentIndex = TableDecoderState.index;
                            // Output character i comes from byte length-1-i, so the bytes are read
                            // in reverse; each byte plus offset indexes the table and the result
                            // is lowered by 23.
                            chars[index] = (char) (table[bytes[last - currentIndex] + offset] - 23);
                            TableDecoderState.index = currentIndex + 1;
                        }
                        message = new String(chars);
                    }
                    // The message is followed by the rejected expression's text.
                    RequestManager.throwError(manager, builder.append(message.intern()).append(send).toString());
                    throw null;
                }
            }
            int current = counter;
            int next2 = current + 5;
            state = next2 % 128;
            int parity2 = next2 % 2;
            int next3 = current + 85;
            state = next3 % 128;
            int parity3 = next3 % 2;
            return send;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
