// Stand-in for AppLovin's shaded ExoPlayer (obfuscated media source listener, outside code): its merged event call does nothing.
package com.applovin.exoplayer2.h;

public class q {
    public static final class a_2 {
        public static void c(a_2 dispatcher, q listener, m_2 data) {
        }
    }
}
