/*
 * A node whose evaluation yields a null-valued EvalResult flagged as break. Its toString returns
 * text that decryptString builds from decodeTable. Each method steps the shared static counters
 * lastIndex and nextIndex.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class EmptyNode extends Node {

    // Counters stepped by the parity guards in the methods below.
    public static int lastIndex = 0;
    public static int nextIndex = 1;

    @Override
    public EvalResult evaluate(BridgeListener bridge, Environment2 env) {
        EvalResult res = new EvalResult(null);
        // The break flag makes an enclosing SequenceNode return at once, skipping any later
        // children.
        res.setBreak();
        int check = nextIndex + 15;
        lastIndex = check % 128;
        // parity guard: the counters keep this branch from being taken
        if (check % 2 != 0) {
            throw null;
        }
        return res;
    }

    @Override
    public String toString() {
        int check = lastIndex + 17;
        nextIndex = check % 128;
        // The table offset depends on the parity of check; MeasureSpec.getMode(0) is 0, so the
        // offset is 127 or 0.
        String text = decryptString(check % 2 != 0 ? 127 + View.MeasureSpec.getMode(0) : View.MeasureSpec.getMode(0) * 17).intern();
        nextIndex = (lastIndex + 15) % 128;
        return text;
    }

    /**
     * Reads the input bytes from last to first and maps each one through decodeTable at byte value
     * plus i, then subtracts 181. Both index and length live in TableCipherState, so the work runs
     * under its lock.
     */
    public static String decryptString(final int i) {
		try {

            synchronized (TableCipherState.lock) {

                // Every Java platform must support ISO-8859-1, so the catch below only satisfies
                // the checked-exception rule.
                byte[] inputBytes = "".getBytes("ISO-8859-1");
                char[] result = new char[inputBytes.length];

                TableCipherState.length = inputBytes.length;

                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    // Java bytes are signed, so a byte above 127 reads as negative and i must
                    // offset it back into the table's range.
                    result[TableCipherState.index] = (char)(decodeTable[inputBytes[TableCipherState.length - 1 - TableCipherState.index] + i] - 181);
                    TableCipherState.index++;
                }

                return new String(result);
            }
        }
        catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    public static char[] decodeTable = {
    };

    // Rethrows the original exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception leaves a method that
        // declares none; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
