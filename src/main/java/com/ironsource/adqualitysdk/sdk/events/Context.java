/*
 * Pairs a source name with a position, which Expression.describe renders as source:position.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Context {
    public final String source;
    public final int position;

    public Context(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public static Context of(String source, int position) {
        return new Context(source, position);
    }
}
