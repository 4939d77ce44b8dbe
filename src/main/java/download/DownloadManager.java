/*
 * Registers download tasks keyed by URL and starts them on request. addTask fills in a default
 * directory and file name, then stores a new DownloadTask. start looks up each URL and skips tasks
 * already downloading. It hands the rest to the shared HttpClient with a DownloadCallback that
 * writes the body to disk.
 */
package download;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import app.entry.AppHolder;

public final class DownloadManager {
    public String saveDir;
    public static DownloadManager instance;
    /**
     * A second addTask for the same URL replaces the earlier task.
     */
    public HashMap tasks = new HashMap();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public final void addTask(String url, String dir, String fileName, DownloadListener listener) {
        if (TextUtils.isEmpty(dir)) {
            if (TextUtils.isEmpty(saveDir)) {
                saveDir = AppHolder.mContext.getFilesDir().getAbsolutePath() + File.separator + "camsea" + File.separator;
            }
            dir = saveDir;
        }

        if (TextUtils.isEmpty(fileName)) {
            // Takes the text after the last slash, so "x/y/file.bin" gives "file.bin". With no
            // slash, lastIndexOf is -1 and the whole URL is used.
            fileName = TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf("/") + 1);
        }

        // DownloadTask is a Handler, so addTask must run on a thread that has a Looper.
        tasks.put(url, new DownloadTask(new DownloadInfo(url, dir, fileName), listener));
    }

    public final void start(String... url) {
        for (String urlItem : url) {
            if (tasks.containsKey(urlItem)) {
                final DownloadTask task = (DownloadTask) tasks.get(urlItem);

                // Locking the task makes checking and setting downloading one step, so two
                // concurrent start calls enqueue it once.
                synchronized (task) {
                    try {
                        if (TextUtils.isEmpty(task.info.url)) {
                            Log.i("onFailure", "--------");
                            // An empty URL is failed after half of retryDelay (10 / 2 = 5 ms by
                            // default) and is never sent.
                            task.sendEmptyMessageDelayed(5, task.retryDelay / 2);
                            continue;
                        }

                       Log.e("DownloadTask", "start: "+task.downloading+"\t"+task.info.url);
                        if (task.downloading) {
                            continue;
                        }

                        // This is set before enqueueing, so a start arriving mid-request is
                        // skipped until reset clears it.
                        task.downloading = true;
                        HttpClient client = task.client;
                        String url0 = task.info.url;
                        DownloadCallback callback = new DownloadCallback(task);
                        client.enqueue(url0, callback);
                    } catch (IOException | IllegalArgumentException e) {
                        e.printStackTrace();
                        Log.i("onFailure", String.valueOf(e.getMessage()));
                        task.sendEmptyMessage(5);
                        task.reset();
                    }
                }
            }
        }
    }
}
