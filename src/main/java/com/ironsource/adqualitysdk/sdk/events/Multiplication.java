/*
 * Implements multiplication as an arithmetic operator. apply receives two Numbers and multiplies
 * them in the widest type present: Double first, then Long, then int. getOperator produces the
 * operator text with decodeString2, using a key derived from a platform call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;

public final class Multiplication extends ArithmeticOperation {

    public static int index = 1;
    public static int tempIndex;

    // Decodes an obfuscated string literal.
    public static String decodeString2(int key) {
        char[] data = "".toCharArray();

        synchronized (CryptoState.lock) {
            CryptoState.key = key;
            char[] result = new char[data.length];

            // The loop index and key are static fields of CryptoState, so concurrent decodes must
            // hold CryptoState.lock.
            for (CryptoState.index = 0; CryptoState.index < data.length; CryptoState.index++) {
                int i = CryptoState.index;
                // Each char is XORed with key times its index and with a fixed 64-bit constant.
                // Casting to char keeps only the low 16 bits.
                result[i] = (char) (int) (data[i] ^ CryptoState.key * i ^ 0x2d6959c08a574afaL);
            }

            String resultString = new String(result);
            return resultString;
        }

    }

    public Multiplication(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int step = tempIndex + 93;
        index = step % 128;
        // Double wins if either side is Double, so 2 and 0.5 give 1.0. Long wins if either side is
        // Long.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                // Two non-Long, non-Double numbers multiply as int and wrap on overflow: 100000
                // times 100000 gives 1410065408. The result is autoboxed to Integer.
                return left.intValue() * right.intValue();
            }
            Long valueOf = left.longValue() * right.longValue();
            int next = index + 7;
            tempIndex = next % 128;
            if (next % 2 == 0) {
                return valueOf;
            }
            throw null;
        }
        return left.doubleValue() * right.doubleValue();
    }

    @Override
    public final String getOperator() {
        int step = tempIndex + 81;
        index = step % 128;
        // The key depends on KeyEvent.getDeadChar, and the result is interned.
        String operator = (step % 2 == 0 ? decodeString2(63809 % KeyEvent.getDeadChar(0, 1)) : decodeString2(KeyEvent.getDeadChar(0, 0) + 63809)).intern();
        int next = tempIndex + 27;
        index = next % 128;
        return operator;
    }
}
