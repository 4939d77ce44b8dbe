/*
 * Base type of tree nodes; each subclass turns a BridgeListener and Environment2 into an
 * EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class Node {

    public abstract EvalResult evaluate(BridgeListener bridge, Environment2 env);
}
