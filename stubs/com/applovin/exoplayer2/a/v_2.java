// Stand-in for AppLovin's shaded ExoPlayer (obfuscated listener, outside code): the merged call does nothing.
package com.applovin.exoplayer2.a;

public class v_2 {
    public void a(aderror.AdError error) {
    }
}
