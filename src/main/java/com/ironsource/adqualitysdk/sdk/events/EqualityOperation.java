/*
 * Equality comparison: numeric operands are equal when BigDecimal.compareTo returns 0, two strings
 * are equal when String.equals holds, and any other pair is equal only when both are the same
 * reference. getOperator builds its operator text with decodeSymbol, which XORs each character
 * while holding the shared CryptoState lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.widget.ExpandableListView;

public final class EqualityOperation extends ComparisonOperation
{
    public static int lastIndex;
    public static int counter = 1;

    public static String decodeSymbol(int n)
    {
        char[] charArray = "".toCharArray();
        synchronized (CryptoState.lock)
        {
            CryptoState.key = n;
            char[] cArr = new char[charArray.length];
            CryptoState.index = 0;
            while (CryptoState.index < charArray.length)
            {
                int i9 = CryptoState.index;
                // Each character is XORed with the key times its index and with a fixed 64-bit
                // mask, then narrowed back to a char.
                cArr[i9] = (char) (int) (charArray[i9] ^ CryptoState.key * i9 ^ 0xa598dd93738eed86L);
                CryptoState.index++;
            }
            return new String(cArr);
        }
    }

    public EqualityOperation(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }

    @Override
    public final boolean interpretCompare(int result)
    {
        // Only a zero compare result counts as equal, so "5" and 5.0 match because both parse to
        // the same BigDecimal value.
        if (result != 0)
        {
            return false;
        }
        int next = counter + 55;
        int wrapped = lastIndex = next % 128;
        int after = wrapped + 119;
        counter = after % 128;
        return true;
    }

    @Override
    public final boolean compareStrings(String string, String other)
    {
        int next = counter + 1;
        lastIndex = next % 128;
        // This is an exact, case-sensitive match, so "a" and "A" differ; it is reached only after
        // numeric parsing of either string has failed.
        boolean bool = string.equals(other);
        int after = counter + 5;
        lastIndex = after % 128;
        if (after % 2 == 0)
        {
            return bool;
        }
        throw null;
    }

    @Override
    public final boolean compareObjects(Object object, Object other)
    {
        int current = counter;
        int next = current + 95;
        lastIndex = next % 128;
        if (next % 2 == 0)
        {
            // This tests identity rather than equals, so two distinct objects with equal contents
            // compare false.
            if (object == other)
            {
                current += 69;
                lastIndex = current % 128;
                if (current % 2 == 0)
                {
                    return true;
                }
                throw null;
            }
            return false;
        }
        throw null;
    }

    @Override
    public final String getOperator()
    {
        int next = lastIndex + 13;
        counter = next % 128;
        return decodeSymbol(next % 2 != 0
                ? ExpandableListView.getPackedPositionGroup(0L) + 21997
                : 19674 % ExpandableListView.getPackedPositionGroup(0L)).intern();
    }
}
