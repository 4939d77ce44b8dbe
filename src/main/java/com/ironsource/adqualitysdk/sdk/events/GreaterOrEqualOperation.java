/*
 * Greater-or-equal comparison done through interpretCompare, reusing the numeric, string and
 * object fallbacks of its parent. getOperator produces its operator text under the shared
 * ByteState lock. It reads the bytes back to front, indexes symbolChars at each byte plus an
 * offset, and subtracts 85.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.PointF;

import java.nio.charset.Charset;

public final class GreaterOrEqualOperation extends ComparisonOperation
{
    public static int lastIndex;
    public static int counter = 1;
    public static char[] symbolChars = {'\u0093', '\u0092'};

    @Override
    public final String getOperator()
    {
        int next = lastIndex + 117;
        counter = next % 128;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 127; each byte plus
        // 127 must land inside the two-entry symbol table.
        int offset = 127 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
        byte[] bytes = "".getBytes(Charset.forName("ISO-8859-1"));
        String decoded;
        synchronized (ByteState.lock)
        {
            char[] symbols = symbolChars;
            char[] chars = new char[ByteState.size = bytes.length];
            ByteState.index = 0;
            // Bytes are read in reverse order and mapped through the symbol table
            while (ByteState.index < ByteState.size)
            {
                int i2 = ByteState.index;
                chars[i2] = (char) (symbols[bytes[ByteState.size - 1 - i2] + offset] - 85);
                ByteState.index = i2 + 1;
            }
            decoded = new String(chars);
        }
        String intern = decoded.intern();
        int after = lastIndex + 39;
        counter = after % 128;
        if (after % 2 != 0)
        {
            return intern;
        }
        int trap = 77 / 0;
        return intern;
    }

    public GreaterOrEqualOperation(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }

    @Override
    public final boolean interpretCompare(int result)
    {
        int current = counter;
        int next = current + 21;
        lastIndex = next % 128;
        if (next % 2 == 0)
        {
            // A negative compare result means the left side is smaller; zero and positive both
            // pass, so 3 >= 3 is true and 2 >= 3 is false.
            if (result < 0)
            {
                current += 27;
                lastIndex = current % 128;
                return false;
            }
            return true;
        }
        throw null;
    }
}
