/*
 * Handles the outcome of one OkHttp download request for a DownloadTask. A failed call posts a
 * timeout or failure message to the task. A response is streamed in 2048-byte chunks to the task's
 * directory and file name, and the cancelled flag is checked before each chunk is written. Success
 * calls the listener directly on OkHttp's callback thread, not through the task's Handler.
 */
package download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadCallback implements Callback {
    public final DownloadTask task;

    public DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only an IOException whose message is exactly "timeout" becomes message 6 (onTimeout).
        // Every other failure becomes 5 (onFailure).
        if ("timeout".equals(e.getMessage())) {
            task.sendEmptyMessage(6);
        } else {
            task.sendEmptyMessage(5);
        }

        // Resetting here clears downloading at once, so start can enqueue again before the message
        // is handled.
        task.reset();


    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        File file = null;

        FileOutputStream fos = null;
        // 储存下载文件的目录
        String dir = task.info.dir;
        File dirF = new File(dir);
        if (!dirF.mkdirs()) {
            dirF.createNewFile();
        }
        String savePath = dirF.getAbsolutePath();
        try {
            is = response.body().byteStream();
            // A non-2xx status is thrown into the catch below and reported like any other error.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            response.body().contentLength();
            file = new File(savePath, task.info.fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                // 判断任务是否已经被取消
                if (task.cancelled) {
                    task.reset();
                    return;
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
            // 下载完成
            task.listener.onSuccess(file.getAbsolutePath());
            task.reset();
        } catch (Exception e) {
            Log.e("onFailure", e.toString());
            // The failure message arrives after retryDelay (10 ms by default). Handling it resets
            // the task.
            task.sendEmptyMessageDelayed(5, task.retryDelay);
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }

    }
}
