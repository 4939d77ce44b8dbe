/*
 * Subtraction operator. apply computes left minus right in the widest type present: Double first,
 * then Long, then int. getOperator returns text from decodeString3, which reuses the two-char
 * block scheme of Addition.decodeString with different constants. Its length is chosen by
 * comparing a platform timeout with a threshold. index and tempIndex are static counters shared by
 * all instances whose parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class Subtraction extends ArithmeticOperation {

    public static int index = 1;
    public static int tempIndex;

    public Subtraction(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    // Decodes an obfuscated string literal, two chars per block.
    public static String decodeString3(int limit) {
        char delta[] = "".toCharArray();

        // This lock and SyncLocks.sequence are shared with Addition.decodeString, so the two
        // decoders run one at a time.
        synchronized (SyncLocks.lock) {
            char data[] = new char[delta.length];
            char block[] = new char[2];

            for (SyncLocks.sequence = 0; SyncLocks.sequence < delta.length; SyncLocks.sequence += 2) {
                int position = SyncLocks.sequence;
                block[0] = delta[position];
                block[1] = delta[position + 1];
                int decipher = 58224;
                for (int round = 0; round < 16; round++) {
                    // decipher starts at 58224 and drops by 40503 each round. Char arithmetic
                    // wraps at 16 bits.
                    block[1] -= block[0] + decipher ^ (block[0] << 4) + 45480 ^ (block[0] >>> 5) + 9268;
                    block[0] -= block[1] + decipher ^ (block[1] << 4) + 59488 ^ (block[1] >>> 5) + 58532;
                    decipher -= 40503;
                }
                data[position] = block[0];
                data[position + 1] = block[1];
            }

            // limit must lie between 0 and the decoded length, or this constructor throws.
            return new String(data, 0, limit);
        }

    }

    @Override
    public final Number apply(Number left, Number right) {
        int start = index;
        int step = start + 17;
        tempIndex = step % 128;
        if (step % 2 == 0) {
            // Double wins if either side is Double, so 5 minus 0.5 gives 4.5.
            if (!(left instanceof Double)) {
                int next = start + 91;
                int counter = next % 128;
                tempIndex = counter;
                if (!(right instanceof Double)) {
                    // Long wins if either side is Long; otherwise the subtraction is int and
                    // wraps. Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
                    if (!(left instanceof Long)) {
                        counter += 57;
                        index = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        if (!(right instanceof Long)) {
                            return left.intValue() - right.intValue();
                        }
                    }
                    Long valueOf = left.longValue() - right.longValue();
                    int last = tempIndex + 15;
                    index = last % 128;
                    if (last % 2 == 0) {
                        int trap = 95 / 0;
                    }
                    return valueOf;
                }
            }
            return left.doubleValue() - right.doubleValue();
        }
        throw null;
    }

    @Override
    public final String getOperator() {
        int step = index + 67;
        tempIndex = step % 128;
        long timeout;
        long threshold;
        // The threshold is 1 or 0 depending on parity.
        if (step % 2 != 0) {
            timeout = ViewConfiguration.getZoomControlsTimeout();
            threshold = 1L;
        } else {
            timeout = ViewConfiguration.getZoomControlsTimeout();
            threshold = 0L;
        }
        // Long.compare yields -1, 0 or 1, and that value becomes the decoded length. A timeout
        // larger than the threshold gives 1.
        return decodeString3(Long.compare(timeout, threshold)).intern();
    }
}
