// Stand-in for AppLovin (ad network, outside service): its bundled player view; nothing to update.
package com.applovin.exoplayer2.ui;

public class f_2 {
    public void b() {
    }

    public static void u(f_2 owner) {
    }
}
