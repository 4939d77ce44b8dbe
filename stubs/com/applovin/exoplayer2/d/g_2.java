// Stand-in for AppLovin's shaded ExoPlayer (obfuscated DRM session event dispatcher, outside code): its merged event calls do nothing.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static final class a_2 {
        public static void e(a_2 dispatcher, g_2 listener) {
        }

        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }

        public static void d(a_2 dispatcher, g_2 listener) {
        }
    }
}
