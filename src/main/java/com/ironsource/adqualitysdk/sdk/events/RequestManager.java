/*
 * send and process return the first list element cast to Expression. throwError raises
 * IllegalArgumentException with the message, and post logs the message through ErrorLogger under
 * the simple name RequestManager.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public class RequestManager {
    public static int state;
    public static int seed = 1;

    public final Expression send(List list) {
        // An empty list throws IndexOutOfBoundsException, and a non-Expression first element
        // throws ClassCastException.
        return (Expression) list.get(0);
    }

    public final Expression process(List list) {
        return send(list);
    }

    public static void throwError(RequestManager manager, String message) {
        throw new IllegalArgumentException(message);
    }

    public static void post(RequestManager manager, String message) {
        ErrorLogger.doLog(RequestManager.class.getSimpleName(), message, null, false);
    }

    public interface RequestCallback {
        Object invoke(List list);
    }
}
