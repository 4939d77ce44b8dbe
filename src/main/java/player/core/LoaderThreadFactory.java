/*
 * Creates threads that run the given task under one fixed name, so every thread it makes carries
 * that same name in thread dumps.
 */
package player.core;

import java.util.concurrent.ThreadFactory;

public final class LoaderThreadFactory implements ThreadFactory {
        public final String threadName;

    public LoaderThreadFactory() {
        this.threadName = "Loader:ExtractorMediaPeriod";
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, threadName);
    }
}
