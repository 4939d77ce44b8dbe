/*
 * Names each thread the downloader creates "mp4-Thread-" plus the next value of the downloader's
 * shared counter, so threads from one downloader get distinct suffixes in creation order.
 */
package app.ixletra;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class Mp4ThreadFactory implements ThreadFactory {
    public final Mp4Cache.Downloader owner;

    public Mp4ThreadFactory(Mp4Cache.Downloader owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Mp4Cache.Downloader downloader = this.owner;
        Intrinsics.checkNotNullParameter(downloader, "this$0");
        return new Thread(runnable, android.support.v4.media.f_2.c("mp4-Thread-").append(downloader.threadCount.getAndIncrement()).toString());
    }
}
