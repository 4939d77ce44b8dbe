/*
 * Empty class, instantiated as a plain object when EventListener2 creates a session.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class EventSink {
}
