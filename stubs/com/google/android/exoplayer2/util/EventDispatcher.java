// Stand-in for ExoPlayer 2.11's EventDispatcher (outside code, gone from the ExoPlayer served here): only its Event callback type.
package com.google.android.exoplayer2.util;

public final class EventDispatcher {
    public interface Event<T> {
        void sendTo(T listener);
    }
}
