package app.ixletra;

import android.net.http.HttpResponseCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import b4.d_2;

import xb.l_2;

import yb.i_2;
import yb.p_2;

/**
 * Buffers the whole response in memory and then hands it to complete. Any exception goes to
 * failure instead.
 */
public final class Mp4DownloadTask implements Runnable {
    public final IxleTraLoader.Downloader owner;

    public final URL url;

    public final l_2 failure;

    public final p_2 cancelled;

    public final l_2 complete;

    public Mp4DownloadTask(IxleTraLoader.Downloader owner, URL url, l_2 failure, p_2 cancelled, l_2 complete) {
        this.owner = owner;
        this.url = url;
        this.failure = failure;
        this.cancelled = cancelled;
        this.complete = complete;
    }

    @Override
    public final void run() {
        IxleTraLoader.Downloader downloader = this.owner;
        URL url = this.url;
        l_2 failure = this.failure;
        p_2 cancelled = this.cancelled;
        l_2 complete = this.complete;
        i_2.m(downloader, "this$0");
        i_2.m(url, "$url");
        i_2.m(failure, "$failure");
        i_2.m(cancelled, "$cancelled");
        i_2.m(complete, "$complete");
        try {
            downloader.logger.info("================ mp4 file download start ================");
            // This is only logged; the download goes ahead even without an installed response
            // cache.
            if (HttpResponseCache.getInstalled() == null) {
                downloader.logger.error("Mp4Cache can not handle cache before install HttpResponseCache");
                downloader.logger.error("在配置 HttpResponseCache 前无法缓存");
            }
            URLConnection openConnection = url.openConnection();
            HttpURLConnection httpURLConnection = null;
            if (openConnection instanceof HttpURLConnection) {
                httpURLConnection = (HttpURLConnection) openConnection;
            }
            // A non-HTTP connection returns silently, and neither callback is invoked.
            if (httpURLConnection == null) {
                return;
            }
            // Connect limit of 20 s. No read timeout is set here, so read() waits as long as the
            // connection default allows.
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            // each stream is closed with the failure that ended its block, if any
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        // Cancellation is polled once per 4096-byte chunk, so it only takes effect
                        // between reads.
                        if (cancelled.c) {
                            downloader.logger.warn("================ mp4 file download canceled ================");
                            break;
                        }
                        int read = inputStream.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    // Rechecked after the loop so a cancel skips complete. Neither callback runs
                    // on cancel.
                    if (cancelled.c) {
                            downloader.logger.warn("================ mp4 file download canceled ================");
                    } else {
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                            try {
                                downloader.logger.info("================ mp4 file download complete ================");
                                // The stream wraps the buffered bytes and is closed as soon as
                                // complete returns, so complete must not keep it.
                                complete.invoke(byteArrayInputStream);
                            } catch (Throwable th) {
                                d_2.q(byteArrayInputStream, th);
                                throw th;
                            }
                            d_2.q(byteArrayInputStream, null);
                    }
                } catch (Throwable th) {
                    d_2.q(byteArrayOutputStream, th);
                    throw th;
                }
                d_2.q(byteArrayOutputStream, null);
            } catch (Throwable th) {
                d_2.q(inputStream, th);
                throw th;
            }
            d_2.q(inputStream, null);
        } catch (Exception exception) {
            downloader.logger.error("================ mp4 file download fail ================");
            downloader.logger.error(android.support.v4.media.f_2.c("error: ").append(exception.getMessage()).toString());
            exception.printStackTrace();
            failure.invoke(exception);
        }
    }
}
