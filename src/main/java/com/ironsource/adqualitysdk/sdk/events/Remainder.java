/*
 * Remainder operator. apply computes left % right in the widest type present: Double first, then
 * Long, then int. Java remainder rules apply, so the result takes the sign of the dividend.
 * getOperator decodes its text through XorState, which treats the first four expanded chars as a
 * key. index and tempIndex are static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class Remainder extends ArithmeticOperation {

    public static int index = 1;
    public static int tempIndex;

    public Remainder(Expression left, Expression right, Context context) {
        super(left, right, context);
    }

    @Override
    public final String getOperator() {
        int step = tempIndex + 13;
        index = step % 128;
        // skip is computed from a platform call and passed to XorState.expand with the 64-bit
        // constant.
        int skip = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] encoded = "".toCharArray();
        String str;
        synchronized (XorState.lock) {
            // The remaining chars are each XORed with the key char at position mod 4 and with
            // their offset past the key times the constant, keeping the low 16 bits.
            char[] chars = XorState.expand(-7438633744291810833L, encoded, skip);
            // The first four chars are the key; the rest is decoded in place.
            for (XorState.position = 4; XorState.position < chars.length; XorState.position++) {
                XorState.counter = XorState.position - 4;
                int position = XorState.position;
                chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ XorState.counter * -7438633744291810833L);
            }
            // The four key chars are dropped from the result.
            str = new String(chars, 4, chars.length - 4);
        }
        String operator = str.intern();
        int next = tempIndex + 21;
        index = next % 128;
        if (next % 2 != 0) {
            return operator;
        }
        throw null;
    }

    @Override
    public final Number apply(Number left, Number right) {
        // Double wins if either side is Double: 7.5 % 2 gives 1.5, and a zero divisor gives NaN
        // instead of throwing.
        if (!(left instanceof Double)) {
            int step = index + 63;
            int counter = step % 128;
            tempIndex = counter;
            if (step % 2 != 0) {
                boolean rightIsDouble = right instanceof Double;
                int trap = 0 / 0;
                if (rightIsDouble) {
                    return left.doubleValue() % right.doubleValue();
                }
            } else if (right instanceof Double) {
                return left.doubleValue() % right.doubleValue();
            }
            // Long wins if either side is Long; otherwise int. For example, -7 % 3 gives -1. An
            // integer zero divisor throws ArithmeticException.
            if (!(left instanceof Long)) {
                counter += 105;
                index = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                if (!(right instanceof Long)) {
                    Integer valueOf = left.intValue() % right.intValue();
                    int next = tempIndex + 55;
                    index = next % 128;
                    return valueOf;
                }
            }
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }
}
