/*
 * Expression node for the undefined value. One shared instance is created when the class loads and
 * is handed out by getInstance. Evaluating it always yields an EvalResult with a null value. Its
 * text comes from decoding the byte table, with a mask, a delta and a start position that are
 * computed from platform values when toString is called.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class UndefinedValue extends Expression {
    public static int counter;
    public static byte[] table;
    /**
     * Created once in the static initializer; getInstance returns this same object rather than
     * building new ones.
     */
    public static UndefinedValue instance;
    public static int state;

    static {
        state = 1;
        table = new byte[]{};
        instance = new UndefinedValue();
        int next = counter + 69;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes the text by accumulating xor-masked deltas read backwards from the table.
    @Override
    public final String toString() {
        int next = counter + 39;
        state = next % 128;
        int parity = next % 2;
        byte key = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int position = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 228341719;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int lengthBase = -103 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short delta = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 77);
        int fromTable = 0;
        int first = 1333582340 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        String decoded;
        // The lock serializes use of the shared DeltaDecoderState fields that carry the decoding
        // state.
        synchronized (DeltaDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + 108;
            // A computed length of -1 means the real length is stored in the table at the start
            // index. fromTable then moves the reads one slot up so that entry is not reused as
            // data.
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] table = UndefinedValue.table;
                int tableIndex;
                try {
                    Objects.requireNonNull(table);
                    tableIndex = -228341719 + position;
                } catch (Throwable e1) {
                    // A missing table surfaces as IllegalMonitorStateException, not as
                    // NullPointerException.
                    throw new IllegalMonitorStateException();
                }
                length = (byte) (table[tableIndex] + 108);
            }
            // A length of zero or less gives an empty string.
            if (length > 0) {
                // Reads go backwards. With start index 0 and a stored length of 4, the table is
                // read at indices 3, 2 and 1, giving three characters after the first.
                DeltaDecoderState.position = position + length - 2 - 228341719 + fromTable;
                DeltaDecoderState.key = key;
                // The first character is computed from first rather than read from the table, so
                // the loop starts at index 1.
                builder.append(DeltaDecoderState.current = (char) (first - 1333582230));
                DeltaDecoderState.previous = DeltaDecoderState.current;
                DeltaDecoderState.index = 1;
                while (DeltaDecoderState.index < length) {
                    byte[] table = UndefinedValue.table;
                    if (table == null) {
                        DeltaDecoderState.position--;
                        throw null;
                    }
                    byte value = table[DeltaDecoderState.position--];
                    // Each new character is the previous one plus the masked term. The byte sum
                    // wraps to eight bits before the xor with key. For example, previous 97 and a
                    // term of 2 give 99.
                    builder.append(DeltaDecoderState.current = (char) (DeltaDecoderState.previous + ((byte) (value + delta) ^ DeltaDecoderState.key)));
                    DeltaDecoderState.previous = DeltaDecoderState.current;
                    DeltaDecoderState.index++;
                }
            }
            decoded = builder.toString();
        }
        // Interning makes repeated calls return the same String instance.
        String result = decoded.intern();
        int next1 = state + 53;
        counter = next1 % 128;
        if ((next1 % 2 != 0 ? 46 : 48) != 46) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public UndefinedValue() {
        // Every instance shares a Context built from an empty name and -1.
        super(Context.of("", -1));
    }

    /**
     * Synchronized on the class, so calls are serialized with other static synchronized access.
     */
    public static synchronized UndefinedValue getInstance() {
        int current = counter;
        int next = current + 125;
        state = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            UndefinedValue undefinedValue = instance;
            current += 15;
            state = current % 128;
            int parity = current % 2;
            return undefinedValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridgeListener, Environment2 environment2) {
        EvalResult evalResult = new EvalResult(null);
        int next = state + 85;
        counter = next % 128;
        int parity = next % 2;
        return evalResult;
    }
}
