/*
 * A comparison operator. interpretCompare maps the sign of a comparison result to a boolean: a
 * negative result gives true, and zero or positive gives false. getOperator decodes the operator
 * text with the same four-slot key and iv scheme as Negation.toString, with its own seed, mask and
 * XOR constant. index and tempIndex are static counters shared by every instance and stepped
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.view.ViewConfiguration;

public final class NonNegativeComparison extends ComparisonOperation {

    public static int index = 1;
    public static int tempIndex;

    public NonNegativeComparison(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    @Override
    public final String getOperator() {
        int step = tempIndex + 9;
        index = step % 128;
        // seed depends on the current thread id and mask on the fading edge length, both read at
        // runtime.
        int seed = -1696210192 - (Process.myTid() >> 22);
        char mask = (char) (62350 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char[] ivSource = "".toCharArray();
        char[] keySource = "".toCharArray();
        char[] data = "".toCharArray();
        String str;

        // CipherState.position and CipherState.current are static, so the loop runs under
        // CipherState.lock.
        synchronized (CipherState.lock) {
            char[] key = (char[]) keySource.clone();
            char[] iv = (char[]) ivSource.clone();
            key[0] = (char) (mask ^ key[0]);
            iv[2] += (char) seed;

            int length = data.length;
            char[] plain = new char[length];
            for (CipherState.position = 0; CipherState.position < length; CipherState.position++) {
                int position = CipherState.position;
                int ivIndex = (position + 2) % 4;
                int target = (position + 3) % 4;
                char next = CipherState.current = (char) ((key[position % 4] * 32718 + iv[ivIndex]) % 65535);
                iv[target] = (char) ((key[target] * 32718 + iv[ivIndex]) / 65535);
                key[target] = next;
                plain[position] = (char) (int) (data[position] ^ key[target] ^ 0L ^ 0 ^ 63697);
            }

            str = new String(plain);
        }

        // The result is interned before the counter is stepped.
        String operator = str.intern();
        int last = index + 123;
        tempIndex = last % 128;
        if (last % 2 == 0) {
            return operator;
        }
        throw null;
    }

    @Override
    public final boolean interpretCompare(int comparison) {
        boolean z = true;
        // For a negative value with tempIndex 0, step is 55, which is odd, so z stays true. start
        // becomes 59, also odd, so true is returned.
        if (comparison < 0) {
            int start = tempIndex;
            int step = start + 55;
            index = step % 128;
            if (step % 2 == 0) {
                z = false;
            }
            start += 59;
            index = start % 128;
            if (start % 2 != 0) {
                return z;
            }
            throw null;
        }
        // Zero and positive results skip all counter updates and return false.
        return false;
    }
}
