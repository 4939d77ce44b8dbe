/*
 * Evaluates a binary comparison by resolving both operands to raw values and trying a numeric
 * comparison first. If either value is not a number, it falls back to a string or object
 * comparison. Subclasses decide in interpretCompare what a compareTo sign means, and they may
 * override the string and object fallbacks.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends BinaryExpression
{
    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        Object object1 = getLeft().resolve(bridge, environment).getRaw();
        Object object2 = getRight().resolve(bridge, environment).getRaw();

        boolean booleans = false;
        try
        {
            // Parsing goes through toString, so numeric strings compare as numbers, and
            // BigDecimal.compareTo ignores scale, so 2 and "2.00" give 0; a null operand throws
            // here and lands in the fallback.
            BigDecimal bigDecimal1 = new BigDecimal(object1.toString());
            BigDecimal bigDecimal2 = new BigDecimal(object2.toString());
            int stats = bigDecimal1.compareTo(bigDecimal2);
            booleans = interpretCompare(stats);
        }
        catch (Exception e)
        {
            // Operands that are not numeric are compared as strings or as objects
            if ((object1 instanceof String) && (object2 instanceof String))
            {
                booleans = compareStrings((String) object1, (String) object2);
            }
            else
            {
                booleans = compareObjects(object1, object2);
            }
        }
        return new EvalResult(booleans);
    }

    public ComparisonOperation(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }

    public abstract boolean interpretCompare(int param);

    public boolean compareStrings(String param, String other) {
        return interpretCompare(param.compareTo(other));
    }

    public boolean compareObjects(Object param, Object other) {
        // Pairs that are neither both numeric nor both strings, including any pair with a null
        // operand, compare false unless a subclass overrides this.
        return false;
    }
}
