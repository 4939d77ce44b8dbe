/*
 * Declares no members; instances carry only their identity.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class TrackerContext {
}
