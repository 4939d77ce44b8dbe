// Stand-in for ExoPlayer 2.11's DefaultDrmSessionEventListener (outside code, gone from the ExoPlayer served here).
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
    void onDrmSessionManagerError(Exception error);
}
