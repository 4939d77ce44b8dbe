// Stand-in for AppLovin's shaded ExoPlayer (obfuscated Format, outside code).
package com.applovin.exoplayer2;

public class v_2 {
}
