/*
 * Division operator: apply chooses int, long or double division from the runtime types of the two
 * numbers, and getOperator builds its operator text by passing a fixed pair of ints through the
 * block routine in CipherUtil. The static lastIndex and counter fields are rewritten modulo 128 on
 * each call, yet no returned value in this class depends on them.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class DivisionOperation extends ArithmeticOperation
{
    public static int lastIndex;
    public static int counter = 1;
    public static int[] emptyArray = {};

    @Override
    public final String getOperator()
    {
        int next = lastIndex + 49;
        counter = next % 128;
        int[] encrypted = {-1235988652, -45540843};
        // The text length is the long-press timeout shifted right 16 bits, plus one, and it must
        // not exceed the four-character output buffer.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        String decoded;
        // CipherUtil's working fields are static, so this lock keeps concurrent decodes from
        // overwriting each other's words.
        synchronized (CipherUtil.lock)
        {
            char[] block = new char[4];
            char[] output = new char[4];
            int[] keys = emptyArray.clone();
            CipherUtil.blockSize = 0;
            // The counter starts at zero and is set to two at the end of the body, so the loop
            // runs once, for the single 64-bit block held in the two ints.
            while (CipherUtil.blockSize < 2)
            {
                int index = CipherUtil.blockSize;
                block[0] = (char) (encrypted[index] >> 16);
                block[1] = (char) encrypted[index];
                index++;
                block[2] = (char) (encrypted[index] >> 16);
                block[3] = (char) encrypted[index];
                CipherUtil.keyLength = (block[0] << 16) + block[1];
                CipherUtil.roundCount = (block[2] << 16) + block[3];
                CipherUtil.reverseWords(keys);
                // Sixteen Feistel rounds over the two halves
                for (int round = 0; round < 16; round++)
                {
                    CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength ^= keys[round]) ^ CipherUtil.roundCount;
                    int left = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = left;
                }
                int left = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = left;
                CipherUtil.roundCount = left ^ keys[16];
                CipherUtil.keyLength ^= keys[17];
                int leftWord = CipherUtil.keyLength;
                block[0] = (char) (leftWord >>> 16);
                block[1] = (char) leftWord;
                int rightWord = CipherUtil.roundCount;
                block[2] = (char) (rightWord >>> 16);
                block[3] = (char) rightWord;
                CipherUtil.reverseWords(keys);
                int current = CipherUtil.blockSize;
                int offset = current << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                CipherUtil.blockSize = current + 2;
            }
            decoded = new String(output, 0, length);
        }
        String operator = decoded.intern();
        int after = counter + 39;
        lastIndex = after % 128;
        return operator;
    }

    @Override
    public final Number apply(Number param1, Number param2)
    {
        // Any Double operand gives double division, otherwise any Long gives long division,
        // otherwise int division; Integer 7 / Integer 2 gives 3, Long 7 / Integer 2 gives 3L,
        // Double 7.0 / Integer 2 gives 3.5.
        if (!(param1 instanceof Double))
        {
            int next = lastIndex + 53;
            int wrapped = next % 128;
            counter = wrapped;
            if (!(param2 instanceof Double))
            {
                if (!(param1 instanceof Long))
                {
                    wrapped += 97;
                    lastIndex = wrapped % 128;
                    if (!(param2 instanceof Long))
                    {
                        // This truncates toward zero and throws ArithmeticException for a zero
                        // divisor; a Float is not a Double, so Float 7.5 / Integer 2 also ends up
                        // here and gives 3.
                        Integer integer = param1.intValue() / param2.intValue();
                        int after = lastIndex + 89;
                        counter = after % 128;
                        return integer;
                    }
                }
                return param1.longValue() / param2.longValue();
            }
        }
        // Double division does not throw on zero: 1.0 / 0 gives Infinity and 0.0 / 0 gives NaN.
        return param1.doubleValue() / param2.doubleValue();
    }

    public DivisionOperation(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }
}
