// Stand-in for AppLovin's shaded ExoPlayer (obfuscated video renderer event dispatcher, outside code): its merged event calls do nothing.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static final class a_2 {
        public static void a(a_2 dispatcher, Exception error) {
        }

        public static void e(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }

        public static void c(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.m.o_2 size) {
        }
    }
}
