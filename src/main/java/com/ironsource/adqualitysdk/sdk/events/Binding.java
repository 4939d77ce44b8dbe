/*
 * Holds a named callable made of parameter names and a body node. apply binds the arguments in a
 * new child scope of the caller's scope, so parameters hide outer names without changing them, and
 * then evaluates the body there.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public class Binding {
    public final String name;
    public final List<String> params;
    public final Node body;

    public Binding(String name, List<String> params, Node body) {
        this.name = name;
        this.params = params;
        this.body = body;
    }

    public final String getName() {
        return name;
    }

    /**
     * Missing arguments bind as null and extra ones are ignored, so with params [a, b] and args
     * [1], a is 1 and b is null.
     */
    public final EvalResult apply(BridgeListener bridge, Environment2 env, List args) {
        BridgeListener scope = new BridgeListener(bridge);
        for (int i = 0; i < params.size(); i++) {
            scope.bind(params.get(i), args != null && i < args.size() ? args.get(i) : null);
        }
        return body.evaluate(scope, env);
    }

    public final EvalResult execute(BridgeListener bridge, Environment2 env, List args) {
        return apply(bridge, env, args);
    }
}
