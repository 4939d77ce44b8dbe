/*
 * Subclass of AppHandler that adds no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class DefaultAppHandler extends AppHandler {
}
