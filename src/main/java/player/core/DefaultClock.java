/*
 * Supplies time from SystemClock: uptimeMillis stops during deep sleep, while elapsedRealtime
 * keeps counting through it. createHandler wraps a new Handler on the given looper, with the
 * optional callback, in a QueryInfoProvider.
 */
package player.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import platform.QueryInfoProvider;

public final class DefaultClock implements Clock {
    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public QueryInfoProvider createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new QueryInfoProvider(new Handler(looper, callback));
    }
}
