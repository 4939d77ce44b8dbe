// Stand-in for AppLovin's shaded ExoPlayer (obfuscated decoder reuse evaluation, outside code).
package com.applovin.exoplayer2.c;

public class h_2 {
}
