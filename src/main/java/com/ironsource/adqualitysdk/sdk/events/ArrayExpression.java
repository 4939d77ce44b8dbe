package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayExpression extends Expression {

    // Control-flow counters.
    public static int stateSlot;
    public static int stateIndex = 1;

    /**
     * An array containing the items of this array
     */
    public Expression[] items;

    /**
     * Creates a new ArrayExpression expression.
     *
     * @param items the items
     * @param ctx   the evaluation hint
     */
    public ArrayExpression(List<Expression> items, Context ctx) {
        super(ctx);
        this.items = new Expression[items.size()];
        items.toArray(this.items);
    }

    public static String decodeString(String s, int key) {
        char[] source = s.toCharArray();
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[source.length];
            XorState.index = 0;
            while (XorState.index < source.length) {
                int index = XorState.index;
                decoded[index] = (char) (int) (source[index] ^ XorState.key * index ^ 0x45287a79ed9441c4L);
                XorState.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * Checks whether some other object is "equal to" this one.
     *
     * @param other the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        int slot = ArrayExpression.stateSlot;
        int i = slot + 93;
        stateIndex = i % 128;
        if (this == other) {
            return true;
        }
        if (other != null) {
            slot += 27;
            stateIndex = slot % 128;
            if (ArrayExpression.class == other.getClass()) {
                ArrayExpression that = (ArrayExpression) other;
                return Arrays.equals(this.items, that.items);
            }
        }
        int i3 = stateIndex + 39;
        stateSlot = i3 % 128;
        if (i3 % 2 == 0) {
            return false;
        }
        int i4 = 44 / 0;
        return false;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        int i = stateSlot + 91;
        stateIndex = i % 128;
        int hashCode = Arrays.hashCode(this.items);
        int i2 = stateSlot + 77;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return hashCode;
        }
        throw null;
    }

    /**
     * Returns a string representation of the ArrayExpression.
     */
    @Override
    public final String toString() {
        String join = new StringBuilder().append(decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 22937).intern())
                .append(Expression.join(this.items)).append(decodeString("", 23269 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())
                .toString();
        int i = stateSlot + 87;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return join;
        }
        throw null;
    }

    /**
     * Evaluates the ArrayExpression within the specified evaluation
     * context and returns the resulting value.
     *
     * @param dispatcher  the set of functions to use
     * @param environment the environment to use
     * @return the result of the evaluation
     */
    @Override
    public final EvalResult evaluate(BridgeListener dispatcher, Environment2 environment) {
        List<Object> array = new ArrayList<>();
        Expression[] items = this.items;
        int length = items.length;
        int index = 0;
        while (index < length) {
            int i = stateSlot + 13;
            stateIndex = i % 128;
            array.add(items[index].resolve(dispatcher,
                    environment).getValue());
            index++;
            int j = stateIndex + 67;
            stateSlot = j % 128;
        }
        return new EvalResult(array);
    }

}
