/*
 * A parenthesized expression node: evaluation, equality and hashing all delegate to the single
 * operand. toString wraps the operand's text between two strings produced by decryptString.
 * decryptString is a pair-substitution decoder that treats the four-entry operatorChars table as a
 * 2x2 grid, keeping its working fields in DecodeState2 behind that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class WrappedExpression extends Expression
{
    public static int sequenceBase;
    public static int sequence = 1;
    public static char[] operatorChars = {'(', ')', '*', '+'};
    public Expression operand;

    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        int next = sequence + 5;
        sequenceBase = next % 128;
        // The operand's result is passed through unchanged; the wrapper adds no conversion.
        EvalResult evaluationResult = operand.resolve(bridge, environment);
        int after = sequenceBase + 121;
        sequence = after % 128;
        if (after % 2 != 0)
        {
            return evaluationResult;
        }
        throw null;
    }

    public WrappedExpression(Expression operand, Context context)
    {
        super(context);
        this.operand = operand;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            int next = sequenceBase + 25;
            sequence = next % 128;
            return true;
        }
        if (obj != null)
        {
            int next = sequenceBase + 5;
            sequence = next % 128;
            Class class1 = obj.getClass();
            // It is equal only to another WrappedExpression whose operand equals this one's, so a
            // wrapped a is not equal to a bare a.
            if (WrappedExpression.class == class1)
            {
                WrappedExpression other = (WrappedExpression) obj;
                Expression thisOperand = this.operand;
                Expression otherOperand = other.operand;
                if (thisOperand != null)
                {
                    return thisOperand.equals(otherOperand);
                }
                if (otherOperand == null)
                {
                    int after = sequence + 29;
                    sequenceBase = after % 128;
                    return after % 2 == 0;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int next = sequenceBase + 89;
        sequence = next % 128;
        if (next % 2 != 0)
        {
            Expression thisOperand = this.operand;
            if (thisOperand != null)
            {
                // The hash is the operand's hash, or 0 when there is no operand, which keeps equal
                // wrappers in the same hash bucket.
                int hashCode = thisOperand.hashCode();
                int after = sequenceBase + 75;
                sequence = after % 128;
                if (after % 2 != 0)
                {
                    return hashCode;
                }
                throw null;
            }
            return 0;
        }
        throw null;
    }

    @Override
    public final String toString()
    {
        // The text is built as prefix, then the operand's toString, then suffix; a null operand
        // appears as "null" through StringBuilder.append.
        String text = new StringBuilder()
                .append(decryptString("", (byte) (27 - TextUtils.lastIndexOf("", '0')), 49 - AndroidCharacter.getMirror('0'))
                        .intern())
                .append(operand)
                .append(decryptString("", (byte) (35 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .toString();
        int next = sequence + 63;
        sequenceBase = next % 128;
        return text;
    }

    // Decodes pairs of characters against the 2x2 table in operatorChars
    public static String decryptString(String strEncrypt, byte shift, int length)
    {
        // strEncrypt must hold at least length characters; length sets the size of the result, and
        // shift is subtracted from each character that is not mapped through the table.
        char[] encArray = strEncrypt.toCharArray();
        String result;
        synchronized (DecodeState2.lock)
        {
            char[] table = operatorChars;
            char[] output = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted; for length
            // 5 the character at index 4 is decoded here, and pairs 0-1 and 2-3 go through the
            // loop.
            if (length % 2 != 0)
            {
                length--;
                output[length] = (char) (encArray[length] - shift);
            }
            if (length > 1)
            {
                DecodeState2.index = 0;
                while (DecodeState2.index < length)
                {
                    DecodeState2.first = encArray[DecodeState2.index];
                    DecodeState2.second = encArray[DecodeState2.index + 1];
                    // A doubled pair cannot be placed in the grid as two different cells, so both
                    // characters are just shifted down.
                    if (DecodeState2.first == DecodeState2.second)
                    {
                        output[DecodeState2.index] = (char) (DecodeState2.first - shift);
                        output[DecodeState2.index + 1] = (char) (DecodeState2.second - shift);
                    }
                    else
                    {
                        // Each character code maps to a cell by row = code / 2 and column = code %
                        // 2, so codes 0 to 3 address the four table entries.
                        DecodeState2.firstRow = DecodeState2.first / 2;
                        DecodeState2.firstCol = DecodeState2.first % 2;
                        DecodeState2.secondRow = DecodeState2.second / 2;
                        DecodeState2.secondCol = DecodeState2.second % 2;
                        // Same column: each row moves by one modulo 2, so codes 0 and 2 (rows 0
                        // and 1) become rows 1 and 0, giving table entries 2 and 0.
                        if (DecodeState2.firstCol == DecodeState2.secondCol)
                        {
                            DecodeState2.firstRow = (DecodeState2.firstRow + 2 - 1) % 2;
                            DecodeState2.secondRow = (DecodeState2.secondRow + 2 - 1) % 2;
                            int firstIndex = DecodeState2.firstRow * 2 + DecodeState2.firstCol;
                            int secondIndex = DecodeState2.secondRow * 2 + DecodeState2.secondCol;
                            int position = DecodeState2.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                        else if (DecodeState2.firstRow == DecodeState2.secondRow)
                        {
                            // Same row: each column flips, so codes 0 and 1 become columns 1 and
                            // 0, giving table entries 1 and 0.
                            DecodeState2.firstCol = (DecodeState2.firstCol + 2 - 1) % 2;
                            DecodeState2.secondCol = (DecodeState2.secondCol + 2 - 1) % 2;
                            int firstIndex = DecodeState2.firstRow * 2 + DecodeState2.firstCol;
                            int secondIndex = DecodeState2.secondRow * 2 + DecodeState2.secondCol;
                            int position = DecodeState2.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                        else
                        {
                            // Different row and column: the rectangle's corners are swapped by
                            // exchanging columns, so codes 0 and 3 give entries 1 and 2.
                            int firstIndex = DecodeState2.firstRow * 2 + DecodeState2.secondCol;
                            int secondIndex = DecodeState2.secondRow * 2 + DecodeState2.firstCol;
                            int position = DecodeState2.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            // A length of 1 skips the pair loop and yields just the single shifted character.
            result = new String(output);
        }
        return result;
    }
}
