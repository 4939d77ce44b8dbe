// Stand-in for the Google datatransport SQLite event store (outside service), named by merged lambda classes; it holds no events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore implements EventStore {
    public static final Encoding DEFAULT_FORMAT = new Encoding(), ENCODING = DEFAULT_FORMAT;
    public Clock clock;

    public interface Producer<T> {
        T beginTransaction();
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    @Override
    public int cleanUp() {
        return 0;
    }

    public void c() {
    }

    public void e(long count, LogEventDropped.Reason reason, String logSource) {
    }
}
