/*
 * Evaluates a short-circuit conditional. The left operand is resolved first. A true left result is
 * returned unchanged, and otherwise the right operand is resolved and its result returned. The
 * right side is resolved only when the left is not true. getOperator builds the operator text with
 * decodeString, a char shift followed by a rotation.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

public final class Conditional extends BinaryExpression {

    public static int index = 1;
    public static int tempIndex;

    public Conditional(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    // Decodes an obfuscated string literal by shifting and rotating its chars.
    public static String decodeString(int key, int seed, int limit) {

        // Each char is offset by seed minus 0xb7. Then, if key is greater than 0, the array is
        // rotated left by key places. With limit 5 and key 2, abcde becomes cdeab. Both limit and
        // key must stay within the source length, or the array access and arraycopy calls throw.
        char[] data = "\0\0".toCharArray();

        // The loop index and current char are static fields of CharState, so the lock keeps
        // concurrent decodes from overwriting each other's progress.
        synchronized (CharState.lock) {
            char[] result = new char[limit];

            for (CharState.index = 0; CharState.index < limit; CharState.index++) {
                CharState.current = data[CharState.index];
                result[CharState.index] = (char) (CharState.current + seed);
                result[CharState.index] -= 0xb7;
            }

            if (key > 0) {
                CharState.shift = key;
                char[] temp = new char[limit];
                System.arraycopy(result, 0, temp, 0, limit);
                System.arraycopy(temp, 0, result, limit - CharState.shift, CharState.shift);
                System.arraycopy(temp, CharState.shift, result, 0, limit - CharState.shift);
            }

            String resultString = new String(result);
            return resultString;
        }

    }

    @Override
    public final String getOperator() {
        int step = index + 83;
        tempIndex = step % 128;

        // Both branches compute key, seed and length from platform calls at runtime, and the
        // result is interned so repeated calls share one instance.
        String operator = (step % 2 == 0
                ? decodeString(1 - (ViewConfiguration.getFadingEdgeLength() >> 16), 307 - (Process.getThreadPriority(0) + 20 >> 6), 2 - View.MeasureSpec.getMode(0))
                : decodeString(0 - (ViewConfiguration.getFadingEdgeLength() - 100), 22392 / ((Process.getThreadPriority(1) << 89) + 91), View.MeasureSpec.getMode(0) * 5)).intern();
        int next = tempIndex + 101;
        index = next % 128;
        if (next % 2 == 0) {
            int trap = 63 / 0;
        }
        return operator;
    }

    @Override
    public final EvalResult evaluate(BridgeListener view, Environment2 env) {
        int step = index + 47;
        tempIndex = step % 128;
        if (step % 2 == 0) {
            // The left result is resolved once and reused. A true left value is therefore returned
            // with its original type, not turned into a boolean.
            EvalResult left = getLeft().resolve(view, env);
            if (!left.isTrue()) {
                return getRight().resolve(view, env);
            }
            int next = tempIndex + 9;
            index = next % 128;
            if (next % 2 == 0) {
                int trap = 96 / 0;
            }
            return left;
        }
        getLeft().resolve(view, env).isTrue();
        throw null;
    }
}
