/*
 * Base for nodes that carry a source context. resolve just evaluates the node, describe formats
 * its location, and join builds comma-separated text.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class Expression extends Node {
    public final Context context;

    public Expression(Context context) {
        this.context = context;
    }

    public final EvalResult resolve(BridgeListener bridge, Environment2 env) {
        return evaluate(bridge, env);
    }

    public final String describe() {
        // Gives source:position, such as "main:12" for source main at position 12, or an empty
        // string when there is no context.
        return context == null ? "" : context.source + ":" + context.position;
    }

    public static String join(Object[] items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            // A comma goes before every item except the first, so [1, null, 3] joins to
            // "1,null,3".
            builder.append(i == 0 ? "" : ",").append(items[i]);
        }
        return builder.toString();
    }
}
