// Stand-in for AppLovin's shaded ExoPlayer (obfuscated video size, outside code).
package com.applovin.exoplayer2.m;

public class o_2 {
}
