/*
 * Evaluates a binary arithmetic operator: both operands are resolved, left before right, each
 * result is read as a Number, and the subclass's apply turns the pair into the value wrapped in
 * the returned EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class ArithmeticOperation extends BinaryExpression
{
    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        return new EvalResult(apply(getLeft().resolve(bridge, environment).getNumber(),
                getRight().resolve(bridge, environment).getNumber()));
    }

    public ArithmeticOperation(Expression left, Expression right, Context context)
    {
        super(left, right, context);
    }

    public abstract Number apply(Number param, Number param1);
}
