// Stand-in for the InMobi SDK (obfuscated ad unit listener, outside SDK).
package com.inmobi.media;

public class g_2 {
}
