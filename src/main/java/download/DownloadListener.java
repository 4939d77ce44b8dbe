/*
 * Outcome callbacks for one download. onSuccess gets the saved file's absolute path.
 */
package download;

public interface DownloadListener {
    void onFailure();
    void onSuccess(String path);
    void onTimeout();
}
