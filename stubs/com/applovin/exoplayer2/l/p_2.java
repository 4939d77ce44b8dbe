// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
