// Stand-in for AppLovin's shaded ExoPlayer (obfuscated audio renderer listener, outside code): its merged event calls do nothing.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static final class a_2 {
        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        }

        public static void g(a_2 dispatcher, String decoderName) {
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }
    }
}
