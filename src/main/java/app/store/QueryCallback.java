/*
 * A callback pair for a query: onResult gets an untyped result and onError gets the failure.
 */
package app.store;

public interface QueryCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
