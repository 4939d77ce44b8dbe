/*
 * Keeps the last UrlConfig passed to publish in a static field, replacing any earlier one.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Notifier {
    public static UrlConfig published;

    public static void publish(UrlConfig config) {
        published = config;
    }
}
