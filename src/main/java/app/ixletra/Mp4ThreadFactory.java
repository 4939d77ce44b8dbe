package app.ixletra;

import java.util.concurrent.ThreadFactory;

import yb.i_2;

public final class Mp4ThreadFactory implements ThreadFactory {
    public final IxleTraLoader.Downloader owner;

    public Mp4ThreadFactory(IxleTraLoader.Downloader owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        IxleTraLoader.Downloader downloader = this.owner;
        i_2.m(downloader, "this$0");
        // Threads are named mp4-Thread-0, mp4-Thread-1 and so on, from a counter shared by all
        // threads of this owner.
        return new Thread(runnable, android.support.v4.media.f_2.c("mp4-Thread-").append(downloader.threadCount.getAndIncrement()).toString());
    }
}
