/*
 * Finishes app startup the first time the main thread's message queue goes idle. It registers one
 * shared network-change receiver, sets up the SVGA, MP4 and media caches, clears
 * NetworkState.enabled and installs an HTTP response cache. Each step after the receiver reads
 * AppHolder.mContext and throws if it was never set, so AppHolder must be initialized before the
 * queue first idles.
 */
package app.entry;

import android.content.Context;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.MessageQueue;

import app.camera.NetworkReceiver;

import app.telvebex.android.base.JoinApplication;

import app.ixletra.Mp4Cache;

import j9.SvgaCache;
import j9.g_2;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import n2.NetworkState;

public final class AppStartupIdleHandler implements MessageQueue.IdleHandler {
    public final JoinApplication context;

    public AppStartupIdleHandler(JoinApplication context) {
        this.context = context;
    }

    @Override
    public final boolean queueIdle() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        int receiverState = NetworkReceiver.networkType;
        // A single shared receiver listens for connectivity and Wi-Fi changes
        synchronized (NetworkReceiver.class) {
            // The null check runs under the class lock, so even concurrent callers register the
            // receiver at most once.
            if (NetworkReceiver.instance == null) {
                NetworkReceiver.instance = new NetworkReceiver();
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.wifi.STATE_CHANGE");
                context.registerReceiver(NetworkReceiver.instance, filter);
            }
        }
        SvgaCache helper = SvgaCache.INSTANCE;
        JoinApplication application = AppHolder.mContext;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The helper is initialized here with 2, and again below with 1 once the media cache holds
        // its context.
        helper.initialize(application, 2);
        Mp4Cache mp4Cache = Mp4Cache.INSTANCE;
        Context cacheContext = AppHolder.mContext;
        if (cacheContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The MP4 cache directory is only set up while it is still "/"
        if (Intrinsics.areEqual("/", mp4Cache.getCacheDir())) {
            mp4Cache.setCacheDir(cacheContext.getCacheDir().getAbsolutePath() + "/mp4/");
            Mp4Cache.logger.info("Mp4Cache onCreate cacheDir=" + mp4Cache.getCacheDir());
            String path = mp4Cache.getCacheDir();
            File file = new File(path);
            // An existing directory nulls the reference so mkdirs is skipped; a failed mkdirs
            // result is ignored.
            if (file.exists()) {
                file = null;
            }
            if (file != null) {
                file.mkdirs();
            }
        }
        g_2 mediaCache = g_2.d;
        Context context2 = AppHolder.mContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Must be stored before the next line, which passes this field to the helper.
        mediaCache.appContext = context2.getApplicationContext();
        helper.initialize(mediaCache.appContext, 1);
        NetworkState.enabled = false;
        Context context3 = AppHolder.mContext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        File file = new File(context3.getCacheDir(), "http");
        try {
            // 134217728 bytes is 128 × 1024 × 1024, a 128 MiB cap; on IOException the trace is
            // printed and startup continues without the cache.
            HttpResponseCache.install(file, 134217728L);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning false removes this handler from the queue, so the work runs only once.
        return false;
    }
}
