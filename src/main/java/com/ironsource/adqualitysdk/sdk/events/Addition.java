/*
 * Implements the addition operator of an expression tree. Both operands are resolved against the
 * same view and environment. If either raw value is a String, the two values are joined as text.
 * Otherwise they are summed in the widest numeric type present: Double first, then Long, then int.
 * getOperator supplies the operator's text through decodeString. The static index and tempIndex
 * fields form one counter shared by every instance and stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;

public final class Addition extends BinaryExpression {

    public static int index = 1;
    public static int tempIndex;

    public Addition(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    @Override
    public final String getOperator() {
        int step = index + 39;
        tempIndex = step % 128;
        // The length argument comes from a platform call at runtime, and the result is interned so
        // that repeated calls return the same String instance.
        String operator = decodeString(0, KeyEvent.keyCodeFromString("") + 1).intern();
        int next = tempIndex + 31;
        index = next % 128;
        return operator;
    }

    @Override
    public final EvalResult evaluate(BridgeListener view, Environment2 env) {
        // The left operand is resolved before the right, so any effects of resolving happen in
        // that order.
        EvalResult operand1 = getLeft().resolve(view, env);
        EvalResult operand2 = getRight().resolve(view, env);
        // The check looks at getValue, not getNumber, so a String on either side sends control to
        // concatenation; for example "a" and 1 give "a1".
        if (!(operand1.getValue() instanceof String) && !(operand2.getValue() instanceof String)) {
            Number leftNumber = operand1.getNumber();
            Number rightNumber = operand2.getNumber();
            // Double wins if either side is Double. For example, Integer 2 and Double 1.5 skip
            // both inner branches and reach the double sum, giving 3.5.
            if (!(leftNumber instanceof Double)) {
                int start = tempIndex;
                int step = start + 61;
                index = step % 128;
                boolean rightIsDouble;
                if (step % 2 == 0) {
                    rightIsDouble = rightNumber instanceof Double;
                    int trap = 73 / 0;
                } else {
                    rightIsDouble = rightNumber instanceof Double;
                }
                if (!rightIsDouble) {
                    // Long wins if either side is Long, so 3 and 4L give Long 7. Two other numbers
                    // add as int and wrap on overflow: Integer.MAX_VALUE plus 1 gives
                    // Integer.MIN_VALUE.
                    if (!(leftNumber instanceof Long)) {
                        start += 81;
                        index = start % 128;
                        if (start % 2 == 0) {
                            throw null;
                        }
                        if (!(rightNumber instanceof Long)) {
                            return new EvalResult(Integer.valueOf(leftNumber.intValue() + rightNumber.intValue()));
                        }
                    }
                    return new EvalResult(Long.valueOf(leftNumber.longValue() + rightNumber.longValue()));
                }
            }
            return new EvalResult(Double.valueOf(leftNumber.doubleValue() + rightNumber.doubleValue()));
        }
        // At least one side is a string: concatenate both values.
        EvalResult evalResult = new EvalResult(new StringBuilder().append(operand1.getValue()).append(operand2.getValue()).toString());
        int step = tempIndex + 17;
        index = step % 128;
        return evalResult;
    }

    // Decodes an obfuscated string literal, two chars per block.
    private static String decodeString(int offset, int count) {
        // Each pair of chars is run through 16 rounds, and each round subtracts from one char a
        // mix of the other char's shifted values and the running decipher value. The pair is
        // written back at the same positions. The result keeps count chars starting at offset.
        char[] delta = "".toCharArray();

        // The loop index lives in the static SyncLocks.sequence, so the whole decode holds
        // SyncLocks.lock. Subtraction.decodeString3 uses the same field and lock.
        synchronized (SyncLocks.lock) {
            char[] data = new char[delta.length];
            char[] block = new char[2];

            for (SyncLocks.sequence = 0; SyncLocks.sequence < delta.length; SyncLocks.sequence += 2) {
                int position = SyncLocks.sequence;
                block[0] = delta[position];
                block[1] = delta[position + 1];
                int decipher = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + decipher ^ (block[0] << 4) + 41530 ^ (block[0] >>> 5) + 56419;
                    block[0] -= block[1] + decipher ^ (block[1] << 4) + 29668 ^ (block[1] >>> 5) + 44920;
                    decipher -= 40503;
                }
                data[position] = block[0];
                data[position + 1] = block[1];
            }

            // This String constructor throws if offset plus count exceeds the decoded length.
            return new String(data, offset, count);
        }
    }
}
