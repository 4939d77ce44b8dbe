// Stand-in for the InMobi SDK (obfuscated ad unit, outside SDK): the merged call does nothing.
package com.inmobi.media;

public class an {
    public static void l(an unit, g_2 listener) {
    }
}
