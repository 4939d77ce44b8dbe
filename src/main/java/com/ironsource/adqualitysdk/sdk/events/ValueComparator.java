/*
 * Comparison operation whose checks report a difference. Unequal strings give true and equal ones
 * false. Objects are compared by reference, so the same object or two nulls give false. A zero
 * compare result gives false. getOperator builds the operator text by shifting each character and
 * then rotating the array, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ValueComparator extends ComparisonOperation {
    public static int counter;
    public static int state = 1;

    // Decodes the operator text by shifting each char and rotating the result.
    @Override
    public final String getOperator() {
        int next = counter + 103;
        state = next % 128;
        int parity = next % 2;
        int rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 197;
        int length = 1 - TextUtils.indexOf("", '0');
        char[] encoded = "".toCharArray();
        String decoded;
        // The lock serializes use of the shared ShiftDecoderState fields during decoding.
        synchronized (ShiftDecoderState.lock) {
            char[] chars = new char[length];
            ShiftDecoderState.index = 0;
            while (true) {
                int index = ShiftDecoderState.index;
                if (index >= length) {
                    break;
                }
                ShiftDecoderState.current = encoded[index];
                chars[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                int currentIndex = ShiftDecoderState.index;
                chars[currentIndex] -= 149;
                ShiftDecoderState.index = currentIndex + 1;
            }
            // Rotates left by rotation positions. With rotation 1, the array abc becomes bca: the
            // first rotation characters move to the end and the rest move to the front.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = ShiftDecoderState.rotation;
                System.arraycopy(copy, 0, chars, length - tail, tail);
                int head = ShiftDecoderState.rotation;
                System.arraycopy(copy, head, chars, 0, length - head);
            }
            decoded = new String(chars);
        }
        String result = decoded.intern();
        int next1 = counter + 53;
        state = next1 % 128;
        if ((next1 % 2 == 0 ? 45 : 51) != 45) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ValueComparator(Expression expression, Expression expression2, Context context) {
        super(expression, expression2, context);
    }

    @Override
    public final boolean interpretCompare(int i) {
        boolean z = false;
        if ((i != 0 ? 82 : 55) != 82) {
            return false;
        }
        int current = state;
        int next = current + 21;
        counter = next % 128;
        boolean result = !(next % 2 != 0 ? true : z);
        current += 109;
        counter = current % 128;
        int parity = current % 2;
        return result;
    }

    @Override
    public final boolean compareStrings(String str, String str2) {
        int next = state + 119;
        counter = next % 128;
        int parity = next % 2;
        if ((!str.equals(str2) ? 0 : 1) != 0) {
            return false;
        }
        int next1 = state + 43;
        int current = counter = next1 % 128;
        int parity1 = next1 % 2;
        int next2 = current + 5;
        state = next2 % 128;
        int parity2 = next2 % 2;
        return true;
    }

    @Override
    public final boolean compareObjects(Object obj, Object obj2) {
        int next = counter + 123;
        int current = next % 128;
        state = current;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (obj == obj2) {
                return false;
            }
        } else if ((obj != obj2 ? 0 : 1) == 1) {
            return false;
        }
        current += 71;
        counter = current % 128;
        int parity = current % 2;
        return true;
    }
}
