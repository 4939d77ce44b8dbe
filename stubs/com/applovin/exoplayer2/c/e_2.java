// Stand-in for AppLovin's shaded ExoPlayer (obfuscated decoder counters, outside code).
package com.applovin.exoplayer2.c;

public class e_2 {
}
