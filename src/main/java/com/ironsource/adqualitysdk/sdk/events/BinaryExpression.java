package com.ironsource.adqualitysdk.sdk.events;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class BinaryExpression extends Expression {

    // Control-flow counters.
    public static int stateSlot;
    public static int stateIndex = 1;

    public static char[] table = {'m'};

    /**
     * The left operand
     */
    public Expression left;

    /**
     * The right operand
     */
    public Expression right;

    /**
     * Creates a new BinaryExpression expression.
     *
     * @param left the left operand
     * @param right the right operand
     * @param ctx the evaluation hint
     */
    public BinaryExpression(Expression left, Expression right, Context ctx)
    {
        super(ctx);

        this.left = left;
        this.right = right;
    }

    /**
     * Checks whether some other object is "equal to" this one.
     *
     * @param other the reference object with which to compare.
     * @return  <code>true</code> if this object is the same as the obj
     *          argument; <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object other) {
        int i = stateIndex + 61;
        stateSlot = i % 128;
        if (i % 2 == 0) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                BinaryExpression that = (BinaryExpression) other;
                if (this.left != null) {
                    if (!this.left.equals(that.left)) {
                        int i2 = stateIndex + 89;
                        stateSlot = i2 % 128;
                        return false;
                    }
                } else if (that.left != null) {
                    return false;
                }
                if (this.right == null) {
                    return that.right == null;
                }
                int i3 = stateIndex + 15;
                stateSlot = i3 % 128;
                return this.right.equals(that.right);
            }
            return false;
        }
        throw null;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        int i = stateSlot + 69;
        stateIndex = i % 128;
        int hash = (this.left != null ? this.left.hashCode() : 0) * 31;
        if (this.right != null) {
            int i2 = stateIndex + 63;
            stateSlot = i2 % 128;
            int i3 = i2 % 2 != 0 ? 7 : 84;
            hashCode = this.right.hashCode();
            if (i3 == 7) {
                int i4 = 21 / 0;
            }
        }
        int result = hash + hashCode;
        int i5 = stateIndex + 45;
        stateSlot = i5 % 128;
        if (i5 % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Returns a string representation of the BinaryExpression.
     */
    @Override
    public String toString() {
        String result = new StringBuilder().append(this.left).append(decodeString(127 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).append(getOperator()).append(decodeString(KeyEvent.normalizeMetaState(0) + 127).intern()).append(this.right).toString();
        int i = stateIndex + 55;
        stateSlot = i % 128;
        return result;
    }
    
    /**
     * Returns the operator's string representation.
     *
     * @return the operator's string representation.
     */
    public abstract String getOperator();


    /**
     * Returns this expression's left operand.
     *
     * @return the left operand
     */
    public final Expression getLeft() {
        int i = stateIndex + 1;
        int i1 = stateSlot = i % 128;
        Expression expression = this.left;
        int i3 = i1 + 27;
        stateIndex = i3 % 128;
        return expression;
    }

    /**
     * Returns this expression's right operand.
     *
     * @return the right operand
     */
    public final Expression getRight() {
        int i = stateSlot + 33;
        int i1 = stateIndex = i % 128;
        Expression expression = this.right;
        int i3 = i1 + 17;
        stateSlot = i3 % 128;
        if (i3 % 2 == 0) {
            return expression;
        }
        throw null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static String decodeString(int times) {
        try {
            byte[] bytes = "".getBytes("ISO-8859-1");
            String decoded;
            synchronized (ByteState.lock) {
                char[] chars1 = table;
                char[] chars2 = new char[ByteState.length = bytes.length];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    int i = ByteState.index;
                    int last = ByteState.length - 1;
                    int i2 = ByteState.index;
                    chars2[i] = (char) (chars1[bytes[last - i2] + times] - 77);
                    ByteState.index = i2 + 1;
                }
                decoded = new String(chars2);
            }
            return decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
