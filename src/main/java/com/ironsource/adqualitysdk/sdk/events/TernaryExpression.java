/*
 * Evaluation is a loop. The condition expression runs once first. Then whenTrue is tested before
 * each pass and fallback runs as the body. whenFalse runs after every pass that neither breaks nor
 * returns. A break ends the loop with a null result. A return is handed back unchanged so it can
 * reach the caller. equals and hashCode both use the same four fields. toString joins the parts
 * with decoded separator text.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TernaryExpression extends Node {
    /**
     * Static, so these are shared by all instances and updated by most methods on every call.
     */
    public static int counter;
    public static int state = 1;
    /**
     * Read by decode as a 3x3 grid, with entry row*3+column holding the character at that cell.
     */
    public static char[] table = {};
    /**
     * Evaluated once before the loop; may be null, in which case nothing is run.
     */
    public Expression condition;
    /**
     * Loop test, resolved before every pass and read with asBoolean; it is dereferenced directly,
     * so it must not be null.
     */
    public Expression whenTrue;
    /**
     * Evaluated after each completed body pass; a null value is skipped through evaluateOperand.
     */
    public Expression whenFalse;
    /**
     * Loop body; evaluate is called on it directly, so it must be set whenever whenTrue is true.
     */
    public Node fallback;

    public TernaryExpression(Expression expression, Expression expression2, Expression expression3, Node node) {
        this.condition = expression;
        this.whenTrue = expression2;
        this.whenFalse = expression3;
        this.fallback = node;
    }

    /**
     * Makes an operand optional: a present expression is resolved in the given environment, and a
     * missing one yields an EvalResult with a null value.
     */
    public static EvalResult evaluateOperand(Expression expression, BridgeListener bridgeListener, Environment2 environment2) {
        int next = counter + 95;
        state = next % 128;
        int branch = next % 2 == 0 ? 88 : 89;
        int zero = 0;
        if (branch != 88) {
            if ((expression != null ? 1 : 0) != 0) {
                return expression.resolve(bridgeListener, environment2);
            }
        } else {
            int present;
            try {
                int unused = 70 / 0;
                present = expression != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 0) {
                return expression.resolve(bridgeListener, environment2);
            }
        }
        EvalResult evalResult = new EvalResult(null);
        int next1 = counter + 81;
        state = next1 % 128;
        if ((next1 % 2 == 0 ? 1 : zero) != 1) {
            return evalResult;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string pairwise through a 3x3 substitution table.
    public static String decode(String encoded, byte shift, int length) {
        // The output array has length characters, so encoded must hold at least that many.
        char[] chars = encoded.toCharArray();
        String decoded;
        // The lock serializes use of the shared PairDecoderState fields, which serve as the loop's
        // working state.
        synchronized (PairDecoderState.lock) {
            char[] table = TernaryExpression.table;
            char[] result = new char[length];
            // With an odd length, the last character is only lowered by shift, and the pair loop
            // then covers the even prefix.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            // A length of one, or zero, skips the pair loop entirely.
            if (length > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    int index = PairDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    PairDecoderState.first = chars[index];
                    PairDecoderState.second = chars[PairDecoderState.index + 1];
                    // A pair of identical characters is not looked up in the table; both are just
                    // lowered by shift.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        result[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        result[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        // Each character value is split into a grid row and column. For example, 7
                        // gives row 2 and column 1.
                        PairDecoderState.firstRow = PairDecoderState.first / 3;
                        PairDecoderState.firstColumn = PairDecoderState.first % 3;
                        PairDecoderState.secondRow = PairDecoderState.second / 3;
                        PairDecoderState.secondColumn = PairDecoderState.second % 3;
                        // When the two share a column, both move up one row with wrap-around.
                        // Values 1 and 7 have column 1 and rows 0 and 2, which become rows 2 and
                        // 1, so the results are table[7] and table[4].
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + 3 - 1) % 3;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + 3 - 1) % 3;
                            int firstIndex = PairDecoderState.firstRow * 3 + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * 3 + PairDecoderState.secondColumn;
                            int currentIndex = PairDecoderState.index;
                            result[currentIndex] = table[firstIndex];
                            result[currentIndex + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + 3 - 1) % 3;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + 3 - 1) % 3;
                            int firstIndex = PairDecoderState.firstRow * 3 + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * 3 + PairDecoderState.secondColumn;
                            int currentIndex = PairDecoderState.index;
                            result[currentIndex] = table[firstIndex];
                            result[currentIndex + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecoderState.firstRow * 3 + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * 3 + PairDecoderState.firstColumn;
                            int currentIndex = PairDecoderState.index;
                            result[currentIndex] = table[firstIndex];
                            result[currentIndex + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> type = obj.getClass();
            // Requires exactly TernaryExpression, so the check is symmetric.
            if ((TernaryExpression.class != type ? 13 : 32) != 13) {
                TernaryExpression ternaryExpression = (TernaryExpression) obj;
                Expression expression = this.condition;
                if ((expression != null ? 42 : 29) != 42) {
                    if (ternaryExpression.condition != null) {
                        return false;
                    }
                } else {
                    int next = state + 121;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        expression.equals(ternaryExpression.condition);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!expression.equals(ternaryExpression.condition)) {
                        return false;
                    }
                }
                Expression expression2 = this.whenTrue;
                if (expression2 != null) {
                    int next = counter + 27;
                    state = next % 128;
                    int parity = next % 2;
                    if (!expression2.equals(ternaryExpression.whenTrue)) {
                        return false;
                    }
                } else if (ternaryExpression.whenTrue != null) {
                    return false;
                }
                Expression expression3 = this.whenFalse;
                if (expression3 != null) {
                    int next = state + 43;
                    counter = next % 128;
                    int parity = next % 2;
                    if (!expression3.equals(ternaryExpression.whenFalse)) {
                        return false;
                    }
                } else if (ternaryExpression.whenFalse != null) {
                    return false;
                }
                Node node = this.fallback;
                Node node2 = ternaryExpression.fallback;
                // The body is compared last; a null body equals only a null body.
                if (node != null) {
                    return node.equals(node2);
                }
                if (node2 == null) {
                    int next = state + 39;
                    counter = next % 128;
                    int parity = next % 2;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.condition;
        int one = 1;
        int fallbackHash = 0;
        int hash = ((expression != null ? 1 : 0) != 0 ? expression.hashCode() : 0) * 31;
        Expression expression2 = this.whenTrue;
        int whenTrueHash;
        if ((expression2 != null ? 81 : 83) != 81) {
            whenTrueHash = 0;
        } else {
            int next = state + 45;
            counter = next % 128;
            if ((next % 2 != 0 ? 92 : 93) != 93) {
                expression2.hashCode();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            whenTrueHash = expression2.hashCode();
        }
        int hash2 = (hash + whenTrueHash) * 31;
        Expression expression3 = this.whenFalse;
        int hash3 = (hash2 + (expression3 != null ? expression3.hashCode() : 0)) * 31;
        Node node = this.fallback;
        if ((node != null ? 0 : one) != 0) {
            int next = counter + 27;
            state = next % 128;
            int parity = next % 2;
        } else {
            fallbackHash = node.hashCode();
        }
        int result = hash3 + fallbackHash;
        int next = counter + 47;
        state = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("", (byte) (MotionEvent.axisFromString("") + 108),
                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        Expression expression = this.condition;
        // A null condition or whenFalse is left out; a null whenTrue or body appears as the text
        // null, which is how StringBuilder appends null.
        if (expression != null) {
            int next = state + 77;
            counter = next % 128;
            int check = next % 2 != 0 ? 0 : 1;
            sb.append(expression);
            if (check != 1) {
                try {
                    int unused = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        sb.append(decode("", (byte) (9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 2).intern());
        sb.append(this.whenTrue);
        sb.append(decode("", (byte) (View.MeasureSpec.getMode(0) + 9),
                2 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        Expression expression3 = this.whenFalse;
        if ((expression3 != null ? 24 : 91) == 24) {
            int next = state + 13;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                sb.append(expression3);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            sb.append(expression3);
        }
        byte shift = (byte) (5 - Color.alpha(0));
        float complexToFloat = TypedValue.complexToFloat(0);
        return sb.append(decode("", shift, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2)
                .intern()).append(fallback).toString();
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridgeListener, Environment2 environment2) {
        // The result of the initial expression is discarded; only its effects on the environment
        // matter.
        evaluateOperand(this.condition, bridgeListener, environment2);
        while (true) {
            // A false test ends the loop at the final return with a null result.
            boolean proceed = this.whenTrue.resolve(bridgeListener, environment2).asBoolean();
            int stop = 0;
            if ((proceed ? 0 : 1) != 1) {
                int next = state + 91;
                counter = next % 128;
                int parity = next % 2;
                EvalResult evalResult = this.fallback.evaluate(bridgeListener, environment2);
                // A break result falls through to the null-result return, so the break does not
                // travel past this loop.
                if ((!evalResult.isBreak() ? 1 : 0) != 0) {
                    int next1 = state + 113;
                    counter = next1 % 128;
                    int parity1 = next1 % 2;
                    // A return result is passed back as is, so a return inside the body leaves the
                    // enclosing function.
                    if (evalResult.isReturn()) {
                        stop = 1;
                    }
                    if (stop != 0) {
                        return evalResult;
                    }
                    // The update step runs only after a body pass that ended normally, then
                    // control goes back to the test.
                    evaluateOperand(this.whenFalse, bridgeListener, environment2);
                    continue;
                }
            }
            return new EvalResult(null);
        }
    }
}
