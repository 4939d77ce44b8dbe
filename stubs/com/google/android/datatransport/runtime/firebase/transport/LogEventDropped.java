// Stand-in for the Google datatransport dropped-event record (outside service).
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason { MAX_RETRIES_REACHED }
}
