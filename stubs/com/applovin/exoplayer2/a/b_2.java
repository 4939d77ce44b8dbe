// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
