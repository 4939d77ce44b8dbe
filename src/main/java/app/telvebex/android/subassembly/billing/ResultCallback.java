/*
 * Two-outcome callback, with onFinished for a result and onError for a reason; EmptyResultCallback
 * ignores both for callers that don't care.
 */
package app.telvebex.android.subassembly.billing;

public interface ResultCallback<T> {
    void onFinished(T result);

    void onError(String reason);

    class EmptyResultCallback<T> implements ResultCallback<T> {
        @Override
        public void onFinished(T result) {
        }

        @Override
        public void onError(String reason) {
        }
    }
}
