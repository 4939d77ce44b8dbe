/*
 * Expression node holding a constant of type T. Evaluating it yields that constant unchanged, and
 * two literals are equal only when they have the same runtime class and equal values.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class LiteralValue<T> extends Expression {
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public T value;

    public LiteralValue(T t, Context context) {
        super(context);
        this.value = t;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes must match exactly, an IntegerLiteral holding 1 never equals a
        // LongLiteral holding 1.
        if (obj != null && getClass() == obj.getClass()) {
            LiteralValue literalValue = (LiteralValue) obj;
            T t = this.value;
            Object other = literalValue.value;
            if (t != null) {
                return t.equals(other);
            }
            if (other == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two null values as equal.
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        return sb.toString();
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridgeListener, Environment2 environment2) {
        // Uses neither argument; the result wraps the stored value, null included.
        return new EvalResult(this.value);
    }
}
