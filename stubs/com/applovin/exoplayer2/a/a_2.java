// Stand-in for AppLovin (ad network, outside service): its bundled player; no player runs, so these do nothing.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void b0(a_2 collector) {
    }

    public static void h(b_2.a_2 time, b_2 listener) {
    }

    public static void m(b_2.a_2 time, b_2 listener) {
    }

    public static void P(b_2.a_2 time, b_2 listener) {
    }
}
