package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClassRefExpression extends Expression {

    // Control-flow counters.
    public static int stateSlot;
    public static int stateIndex = 1;

    public static byte[] pool = {};

    /**
     * The class name.
     */
    public String name;

    /**
     * Creates a new ClassRef expression.
     *
     * @param name the class name
     * @param ctx  the evaluation context
     */
    public ClassRefExpression(String name, Context ctx) {
        super(ctx);
        this.name = Codec.decode(name);
    }

    /**
     * Checks whether some other object is "equal to" this one.
     *
     * @param other the reference object with which to compare.
     * @return  <code>true</code> if this object is the same as the obj
     *          argument; <code>false</code> otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        int i = stateSlot + 31;
        stateIndex = i % 128;
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (ClassRefExpression.class == other.getClass()) {
                ClassRefExpression that = (ClassRefExpression) other;
                String name = this.name;
                if (name != null) {
                    int i2 = stateSlot + 35;
                    stateIndex = i2 % 128;
                    return name.equals(that.name);
                }
                return that.name == null;
            }
        }
        int i2 = stateIndex + 35;
        stateSlot = i2 % 128;
        return false;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        if (name == null) {
            int i = stateSlot + 39;
            stateIndex = i % 128;
            return 0;
        }
        int i = stateIndex + 111;
        stateSlot = i % 128;
        if (i % 2 == 0) {
            return name.hashCode();
        }
        name.hashCode();
        throw null;
    }

    /**
     * Returns a string representation of the ClassRef.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final String toString() {
        int i = stateSlot + 81;
        int i1 = stateIndex = i % 128;
        String str = this.name;
        int i2 = i1 + 119;
        stateSlot = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        int i3 = 86 / 0;
        return str;
    }

    /**
     * Evaluates the ClassRef expression within the specified evaluation
     * context and returns the resulting value.
     *
     * @param dispatcher  the set of functions to use
     * @param environment the environment to use
     * @return the result of the evaluation
     */
    @Override
    public final EvalResult evaluate(BridgeListener dispatcher, Environment2 environment) {
        AdapterBase adapter = environment.getAdapter();
        String name = this.name;
        byte key = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int base = (ViewConfiguration.getScrollBarSize() >> 8) + 744156538;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 33;
        short delta = (short) View.getDefaultSize(0, 0);
        int first = -447949124 - TextUtils.lastIndexOf("", '0', 0);
        String suffix;
        // Decodes the text combined with the class name.
        synchronized (ByteDeltaState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + 31;
            int fromPool;
            if (length == -1) {
                fromPool = 1;
            } else {
                fromPool = 0;
            }
            if (fromPool != 0) {
                length = (byte) (pool[base - 744156538] + 31);
            }
            if (length > 0) {
                ByteDeltaState.position = base + length - 2 - 744156538 + fromPool;
                ByteDeltaState.key = key;
                builder.append(ByteDeltaState.current = (char) (first + 447949169));
                ByteDeltaState.previous = ByteDeltaState.current;
                ByteDeltaState.index = 1;
                while (ByteDeltaState.index < length) {
                    byte b = pool[ByteDeltaState.position--];
                    builder.append(ByteDeltaState.current = (char) (ByteDeltaState.previous + ((byte) (b + delta) ^ ByteDeltaState.key)));
                    ByteDeltaState.previous = ByteDeltaState.current;
                    ByteDeltaState.index++;
                }
            }
            suffix = builder.toString();
        }
        Class loadedClass = adapter.findClass(TextUtil.combine(name, suffix.intern()));
        EvalResult evalResult = new EvalResult(loadedClass);
        int i5 = stateIndex + 41;
        stateSlot = i5 % 128;
        if (i5 % 2 == 0) {
            return evalResult;
        }
        throw null;
    }
}
