/*
 * Holds one download's settings and flags, and delivers failure and timeout results on the Looper
 * of the thread that created it. All tasks share the lazily created HttpClient.instance.
 */
package download;

import android.os.Handler;
import android.os.Message;

public final class DownloadTask extends Handler {

    public DownloadInfo info;
    public DownloadListener listener; // 下载任务的状态监听
    public HttpClient client;  // 网络请求客户端
    /**
     * DownloadCallback polls this before each chunk. It is volatile because it is read on OkHttp's
     * callback thread.
     */
    public volatile boolean cancelled; // 是否停止下载
    public volatile boolean downloading = false;   // 是否正在下载
    /**
     * Milliseconds before a failure message is delivered. It is set to 10 below.
     */
    public int retryDelay;

    // 下载任务的消息
    final int FAILURE_WHAT = 5;
    final int TIMEOUT_WHAT = 6;

    public DownloadTask(DownloadInfo info, DownloadListener listener) {
        this.info = info;
        this.listener = listener;
        this.retryDelay = 10;
        if (HttpClient.instance == null) {
            synchronized (HttpClient.class) {
                if (HttpClient.instance == null) {
                    HttpClient.instance = new HttpClient();
                }
            }
        }
        this.client = HttpClient.instance;
    }

    /**
     * 重置下载任务信息
     */
    public final void reset() {
        this.cancelled = false;
        this.downloading = false;
    }


    @Override
    public void handleMessage(Message msg) {
        if (listener == null) {
            return;
        }
        // Message 5 resets before onFailure. Message 6 only calls onTimeout because
        // DownloadCallback has already reset the task.
        switch (msg.what) {

            case FAILURE_WHAT: // 下载失败
                this.reset();   // 任务重置
                listener.onFailure();
                break;
            case TIMEOUT_WHAT:
                listener.onTimeout();
        }
    }
}
