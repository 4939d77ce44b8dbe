/*
 * Downloads a URL's whole body into memory on a worker thread and hands it to one of two
 * callbacks. run() opens an HTTP GET with a 20-second connect timeout and copies the response in
 * 4096-byte chunks into a byte buffer. Before every read it polls the cancel flag it shares with
 * the caller. When the copy finishes, the bytes are wrapped in a ByteArrayInputStream and passed
 * to the complete callback. Any Exception along the way, including one thrown by complete, is
 * logged and passed to the failure callback.
 */
package app.ixletra;

import android.net.http.HttpResponseCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class Mp4DownloadTask implements Runnable {
    public final Mp4Cache.Downloader owner;

    public final URL url;

    public final Function1 failure;

    /**
     * Shared with the caller, which sets element to true to stop the download; this thread reads
     * it without any locking.
     */
    public final Ref.BooleanRef cancelled;

    public final Function1 complete;

    public Mp4DownloadTask(Mp4Cache.Downloader owner, URL url, Function1 failure, Ref.BooleanRef cancelled, Function1 complete) {
        this.owner = owner;
        this.url = url;
        this.failure = failure;
        this.cancelled = cancelled;
        this.complete = complete;
    }

    @Override
    public final void run() {
        Mp4Cache.Downloader downloader = this.owner;
        URL url = this.url;
        Function1 failure = this.failure;
        Ref.BooleanRef cancelled = this.cancelled;
        Function1 complete = this.complete;
        Intrinsics.checkNotNullParameter(downloader, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(failure, "$failure");
        Intrinsics.checkNotNullParameter(cancelled, "$cancelled");
        Intrinsics.checkNotNullParameter(complete, "$complete");
        try {
            downloader.logger.info("================ mp4 file download start ================");
            // A missing response cache is only logged; the download still goes ahead, just without
            // caching.
            if (HttpResponseCache.getInstalled() == null) {
                downloader.logger.error("Mp4Cache can not handle cache before install HttpResponseCache");
                downloader.logger.error("在配置 HttpResponseCache 前无法缓存");
            }
            URLConnection openConnection = url.openConnection();
            HttpURLConnection httpURLConnection = null;
            if (openConnection instanceof HttpURLConnection) {
                httpURLConnection = (HttpURLConnection) openConnection;
            }
            // A non-HTTP scheme, such as a file URL, returns here silently, so neither failure nor
            // complete is called.
            if (httpURLConnection == null) {
                return;
            }
            // 20000 ms bounds only the connection attempt; reads use the connection's default
            // timeout.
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
                        // Checking before each read lets a cancel stop the copy within one
                        // 4096-byte chunk; bytes already buffered are thrown away.
                        if (cancelled.element) {
                            downloader.logger.warn("================ mp4 file download canceled ================");
                            break;
                        }
                        int read = inputStream.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    // Re-checked because the loop ends on cancellation as well as at end of
                    // stream; a cancelled download reaches neither callback.
                    if (cancelled.element) {
                            downloader.logger.warn("================ mp4 file download canceled ================");
                    } else {
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                            try {
                                downloader.logger.info("================ mp4 file download complete ================");
                                // An Exception thrown by complete falls through to the outer
                                // catch, so the same download is then also reported through
                                // failure.
                                complete.invoke(byteArrayInputStream);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(byteArrayInputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(byteArrayInputStream, null);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(byteArrayOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(byteArrayOutputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
        } catch (Exception exception) {
            // Only Exception is caught; an Error, such as running out of memory on a very large
            // body, leaves run without failure being called.
            downloader.logger.error("================ mp4 file download fail ================");
            downloader.logger.error(android.support.v4.media.f_2.c("error: ").append(exception.getMessage()).toString());
            exception.printStackTrace();
            failure.invoke(exception);
        }
    }
}
