/*
 * Logical AND over two expressions whose results are read as booleans, with operator text supplied
 * by decodeLiteral. decodeLiteral expands the input through StringCipher.transform with a fixed
 * seed. It then XORs each character from index 4 onward with one of the first four characters and
 * a position-scaled constant, holding StringCipher.lock because its index and position fields are
 * static.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class LogicalAnd extends BinaryExpression
{
    public static int lastIndex;
    public static int kCounter = 1;

    public static String decodeLiteral(int n)
    {
        char[] charArray = "".toCharArray();
        synchronized (StringCipher.lock)
        {
            char[] decoded = StringCipher.transform(-4044530784316784398L, charArray, n);
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length)
            {
                StringCipher.position = StringCipher.index - 4;
                int current = StringCipher.index;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4]
                        ^ StringCipher.position * -4044530784316784398L);
                StringCipher.index++;
            }
            // The first four characters only seed the transform
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        // Java's && short-circuits, so when the left side is false the right expression is never
        // resolved and any side effect in it, such as a post-increment, does not happen.
        return new EvalResult(getLeft().resolve(bridge, environment).asBoolean()
                && getRight().resolve(bridge, environment).asBoolean());
    }

    public LogicalAnd(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }

    @Override
    public final String getOperator()
    {
        int next = kCounter + 19;
        lastIndex = next % 128;
        boolean odd = next % 2 != 0;
        long getZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key comes from the three-way sign of the zoom-controls timeout, used as a shift or
        // as an offset depending on the parity of the updated counter.
        String operator = decodeLiteral(odd
                ? -1 << (getZoomControlsTimeout < 1L ? -1 : getZoomControlsTimeout == 1L ? 0 : 1)
                : (getZoomControlsTimeout < 0L ? -1 : getZoomControlsTimeout == 0L ? 0 : 1) - 1).intern();
        int after = lastIndex + 21;
        kCounter = after % 128;
        if (after % 2 != 0)
        {
            return operator;
        }
        throw null;
    }
}
