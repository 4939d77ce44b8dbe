/*
 * Represents an expression that reads a named field from the value of a target expression.
 * evaluate resolves the target first; an Environment2 value is searched by name, while any other
 * value has the field read reflectively from its runtime class. A failed reflective read gives a
 * result holding null instead of an exception. equals and hashCode both use target and fieldName,
 * treating null as a value in its own right, so equal instances hash alike. toString joins the
 * target's text, a separator decoded under CharShiftState's shared lock, and the field name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.PointF;
import android.os.SystemClock;
import android.widget.ExpandableListView;

public final class FieldAccessExpression extends Expression {

    // Control-flow counters.
    public static int stateSlot;
    public static int stateIndex = 1;
    
    /**
     * The target class or object
     */
    public Expression target;
    
    /**
     * The field name
     */
    public String fieldName;

    /**
     * Creates a new FieldAccessExpression expression.
     *
     * @param target the target expression
     * @param fieldName the field name
     * @param ctx the evaluation context
     */
    public FieldAccessExpression(Expression target, String fieldName, Context ctx) {
        super(ctx);
        this.target = target;
        this.fieldName = fieldName;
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
        // Identity is checked first; the same object skips all field comparison and reaches the
        // true return at the end.
        if (this != other) {
            if (other != null) {
                // Exact class comparison, so an instance of any other class is never equal, even
                // one with the same target and field name.
                if (FieldAccessExpression.class == other.getClass()) {
                    FieldAccessExpression that = (FieldAccessExpression) other;
                    Expression target = this.target;
                    // A null target matches only another null target; a non-null target delegates
                    // to its own equals.
                    if (target == null) {
                        if (that.target != null) {
                            return false;
                        }
                    } else if (!target.equals(that.target)) {
                        int i = stateIndex + 41;
                        stateSlot = i % 128;
                        return false;
                    }
                    String fieldName = this.fieldName;
                    String otherFieldName = that.fieldName;
                    // Two null field names count as equal; a null name against a non-null one
                    // falls through to the false return.
                    if (fieldName != null) {
                        return fieldName.equals(otherFieldName);
                    }
                    if (otherFieldName == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        int i = stateSlot + 93;
        stateIndex = i % 128;
        return true;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        int counter = FieldAccessExpression.stateIndex;
        int i = counter + 29;
        stateSlot = i % 128;
        int hashCode;
        computeTarget: {
            if (i % 2 != 0) {
                Expression target = this.target;
                int i1 = 27 / 0;
                if (target == null) {
                    hashCode = 0;
                    break computeTarget;
                }
            } else if (this.target == null) {
                hashCode = 0;
                break computeTarget;
            }
            counter += 5;
            stateSlot = counter % 128;
            hashCode = this.target.hashCode();
            if (counter % 2 != 0) {
                int i2 = 36 / 0;
            }
        }
        // Combines as 31 * targetHash + fieldHash; for example, a target hash of 2 and a field
        // hash of 5 give 67. A null part contributes 0.
        int hashCode2 = hashCode * 31;
        int fieldHash = 0;
        if (this.fieldName != null) {
            int i3 = stateSlot + 41;
            stateIndex = i3 % 128;
            fieldHash = this.fieldName.hashCode();
        }
        return hashCode2 + fieldHash;
    }

    /**
     * Returns a string representation of the FieldAccessExpression.
     */
    @Override
    public final String toString() {
        // target.toString() is called directly, so a null target throws NullPointerException here,
        // while a null fieldName is appended as the text "null".
        StringBuilder sb = new StringBuilder().append(this.target.toString());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        int offset = 201 - ExpandableListView.getPackedPositionGroup(0L);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
        char[] source = "".toCharArray();
        String separator;
        // Decodes the text placed between the target and the field name.
        synchronized (CharShiftState.lock) {
            char[] shifted = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                int index = CharShiftState.index;
                CharShiftState.current = source[index];
                shifted[CharShiftState.index] = (char) (CharShiftState.current + offset);
                int index1 = CharShiftState.index;
                shifted[index1] -= 155;
                CharShiftState.index = index1 + 1;
            }
            // When shift is positive, the first shift characters move to the end and the rest move
            // to the front, which rotates the buffer left by shift.
            if (shift > 0) {
                CharShiftState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int shiftStart = CharShiftState.shift;
                System.arraycopy(copy, 0, shifted, length - shiftStart, shiftStart);
                int shiftEnd = CharShiftState.shift;
                System.arraycopy(copy, shiftEnd, shifted, 0, length - shiftEnd);
            }
            // The rotated characters are then written in reverse order to form the separator.
            char[] reversed = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                int index = CharShiftState.index;
                reversed[index] = shifted[length - index - 1];
                CharShiftState.index = index + 1;
            }
            separator = new String(reversed);
        }
        String sb2 = sb.append(separator.intern()).append(this.fieldName).toString();
        int i = stateSlot + 55;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return sb2;
        }
        throw null;
    }

    /**
     * Evaluates the FieldAccessExpression within the specified evaluation
     * context and returns the resulting value.
     *
     * @param dispatcher the set of functions to use
     * @param environment the environment to use
     * @return the result of the evaluation
     */
    @Override
    public final EvalResult evaluate(BridgeListener dispatcher, Environment2 environment) {
        int i2 = stateSlot + 41;
        stateIndex = i2 % 128;
        Object eval;
        lookupInEnvironment: {
            if (i2 % 2 == 0) {
                // The target is always resolved first; the field is read from its resolved value,
                // never from the expression object itself.
                eval = this.target.resolve(dispatcher, environment).getValue();
                boolean isEnvironment = eval instanceof Environment2;
                int i3 = 79 / 0;
                if (!isEnvironment) {
                    break lookupInEnvironment;
                }
            } else {
                eval = this.target.resolve(dispatcher, environment).getValue();
                if (!(eval instanceof Environment2)) {
                    break lookupInEnvironment;
                }
            }
            // Values that are environments answer the name through lookup, and reflection is
            // skipped entirely.
            EvalResult result = new EvalResult(((Environment2) eval).lookup(this.fieldName));
            int i5 = stateSlot + 97;
            stateIndex = i5 % 128;
            if (i5 % 2 != 0) {
                return result;
            }
            throw null;
        }
        EvalResult reflectionEvalResult;
        try {
            // getDeclaredField sees only fields declared by the value's exact runtime class, not
            // inherited ones. A null value makes eval.getClass() throw NullPointerException, which
            // the catch below also handles.
            reflectionEvalResult = new EvalResult(eval.getClass().getDeclaredField(this.fieldName).get(eval));
        } catch (Exception e) {
            // Any failure becomes a result holding null instead of propagating to the caller.
            // Failures include a missing field, an inaccessible field and a null target value.
            return new EvalResult(null);
        }
        int i6 = stateIndex + 1;
        stateSlot = i6 % 128;
        if (i6 % 2 == 0) {
            return reflectionEvalResult;
        }
        throw null;
    }

}
