// Stand-in for ExoPlayer's obfuscated audio renderer event dispatcher (outside code): holds the listener it forwards to.
package com.google.android.exoplayer2.audio;

public class a_2 {
    public static final class a_3 {
        public AudioRendererEventListener b;
    }
}
