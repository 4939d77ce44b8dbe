/*
 * Marker interface that declares no methods.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ValueExpression {
}
