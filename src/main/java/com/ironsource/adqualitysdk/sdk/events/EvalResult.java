/*
 * Carries an evaluated value together with return, break and continue flags. Several accessors are
 * aliases that read the same value or the same flag.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class EvalResult {
    public final Object value;
    public boolean returned;
    public boolean broken;
    public boolean continued;

    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final Object getRaw() {
        return value;
    }

    public final Object getResult() {
        return value;
    }

    /**
     * Booleans map to 1 or 0 and numbers pass through unchanged. Anything else is parsed from its
     * string form as a Double, so "2.5" gives 2.5, while null or non-numeric text throws
     * NumberFormatException.
     */
    public final Number getNumber() {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
    }

    /**
     * False only for null, Boolean.FALSE and numbers equal to zero. Empty strings and other
     * objects count as true, and so does NaN, because NaN == 0 is false.
     */
    public final boolean isTrue() {
        return value != null && !Boolean.FALSE.equals(value) && !(value instanceof Number && ((Number) value).doubleValue() == 0);
    }

    public final boolean asBoolean() {
        return isTrue();
    }

    public final boolean isTruthy() {
        return isTrue();
    }

    public final boolean consume() {
        return isTrue();
    }

    public final boolean isReturn() {
        return returned;
    }

    /**
     * Reads the same returned flag as isReturn, and setFlag writes that same flag.
     */
    public final boolean hasFlag() {
        return returned;
    }

    public final void setFlag(boolean flag) {
        returned = flag;
    }

    public final boolean isBreak() {
        return broken;
    }

    public final void setBreak() {
        broken = true;
    }

    public final boolean isContinue() {
        return continued;
    }

    public final void setContinue() {
        continued = true;
    }
}
