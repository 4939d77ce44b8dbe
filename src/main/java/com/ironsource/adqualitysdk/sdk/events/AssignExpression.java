package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class AssignExpression extends Expression {

    // Control-flow counters.
    public static int stateSlot;
    public static int stateIndex = 1;

    /**
     * The local variable the value will be assigned to.
     */
    public VariableReference target;

    /**
     * The value to assign to the variable.
     */
    public Expression value;

    /**
     * Creates a new AssignExpression expression.
     *
     * @param target the local variable to assign to
     * @param value  the value to assign
     * @param ctx    the evaluation context
     */
    public AssignExpression(VariableReference target, Expression value, Context ctx) {
        super(ctx);
        this.target = target;
        this.value = value;
    }

    /**
     * Returns the target local variable.
     *
     * @return the target local variable
     */
    public final VariableReference getTarget() {
        int i = stateIndex + 69;
        int i1 = stateSlot = i % 128;
        VariableReference variableReference = this.target;
        int i3 = i1 + 71;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return variableReference;
        }
        throw null;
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
        int i = stateIndex + 71;
        int i1 = i % 128;
        stateSlot = i1;
        if (i % 2 != 0) {
            int same;
            int i3 = 36 / 0;
            same = this == other ? 1 : 0;
            if (same == 1) {
                i1 += 115;
                stateIndex = i1 % 128;
                return true;
            }
        } else if (this == other) {
            i1 += 115;
            stateIndex = i1 % 128;
            return true;
        }
        if (other != null) {
            if (AssignExpression.class == other.getClass()) {
                AssignExpression that = (AssignExpression) other;
                VariableReference target = this.target;
                if (target != null ? !target.equals(that.target) : that.target != null) {
                    return false;
                }
                Expression value = this.value;
                Expression otherValue = that.value;
                if (value != null) {
                    return value.equals(otherValue);
                }
                if (otherValue == null) {
                    int i2 = stateSlot + 51;
                    stateIndex = i2 % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        int i = stateSlot + 109;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int hashCode;
            if (this.target != null) {
                hashCode = this.target.hashCode();
                int i2 = stateSlot + 121;
                stateIndex = i2 % 128;
            } else {
                hashCode = 0;
            }
            int hash = hashCode * 31;
            return hash + (this.value != null ? this.value.hashCode() : 0);
        }
        throw null;
    }

    /**
     * Returns a string representation of the AssignExpression.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.target);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int shift = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int offset = 65 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        int length = 3 - KeyEvent.getDeadChar(0, 0);
        char[] source = "".toCharArray();
        String separator;
        // Decodes the text placed between the target and the value.
        synchronized (CharShiftState.lock) {
            char[] shifted = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                int index = CharShiftState.index;
                CharShiftState.current = source[index];
                shifted[CharShiftState.index] = (char) (CharShiftState.current + offset);
                int index1 = CharShiftState.index;
                shifted[index1] -= 23;
                CharShiftState.index = index1 + 1;
            }
            if (shift > 0) {
                CharShiftState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int shiftStart = CharShiftState.shift;
                System.arraycopy(copy, 0, shifted, length - shiftStart, shiftStart);
                int shiftEnd = CharShiftState.shift;
                System.arraycopy(copy, shiftEnd, shifted, 0, length - shiftEnd);
            }
            char[] reversed = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                int index = CharShiftState.index;
                reversed[index] = shifted[length - index - 1];
                CharShiftState.index = index + 1;
            }
            separator = new String(reversed);
        }
        String result = builder.append(separator.intern()).append(this.value).toString();
        int i3 = stateIndex + 41;
        stateSlot = i3 % 128;
        return result;
    }

    /**
     * Evaluates the AssignExpression within the specified evaluation
     * context and returns the resulting value.
     *
     * @param dispatcher the set of functions to use
     * @param environment the environment to use
     * @return the result of the evaluation
     */
    @Override
    public final EvalResult evaluate(BridgeListener dispatcher, Environment2 environment) {
        int i = stateIndex + 83;
        stateSlot = i % 128;
        EvalResult finished = this.value.resolve(dispatcher, environment);
        dispatcher.bind(this.target.getName(),
                finished.getValue());
        int i2 = stateSlot + 7;
        stateIndex = i2 % 128;
        return finished;
    }

}
