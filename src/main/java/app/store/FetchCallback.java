package app.store;

// Trivial interface for a fetch callback.
public interface FetchCallback<T> {
    /**
     * Receives the fetched value. onError takes a message string, not a Throwable.
     */
    void onFetched(T result);

    void onError(String error);
}
