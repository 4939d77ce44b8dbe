/*
 * Postfix increment: the result is the variable's value before the change, while the bridge
 * receives the int value plus one under the same name.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class PostIncrement extends Expression
{
    public VariableReference variable;

    public PostIncrement(VariableReference variable, Context context)
    {
        super(context);
        this.variable = variable;
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridge, Environment2 environment)
    {
        EvalResult resolve = variable.resolve(bridge, environment);
        Number value = resolve.getNumber();
        // Fractional or long values are truncated to int first, so 2.7 is stored as 3.
        bridge.set(variable.getName(), value.intValue() + 1);
        return resolve;
    }
}
