/*
 * Declares callbacks for active, loading, reset and flagged state-value changes.
 */
package app.datasource;

public interface TransferListener {
    void onActiveChanged(boolean active);

    void onLoading(boolean isLoading);

    void onReset();

    void onStateChanged(boolean flag, int value);
}
