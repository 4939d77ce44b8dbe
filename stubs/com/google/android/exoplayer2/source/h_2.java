// Stand-in for ExoPlayer's obfuscated media source (outside code).
package com.google.android.exoplayer2.source;

public class h_2 {
    public static final class a_2 {
    }
}
