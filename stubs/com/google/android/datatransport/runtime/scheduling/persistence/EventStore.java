// Stand-in for the Google datatransport event store (outside service).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}
