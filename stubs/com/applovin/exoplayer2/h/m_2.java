// Stand-in for AppLovin's shaded ExoPlayer (obfuscated media load data, outside code).
package com.applovin.exoplayer2.h;

public class m_2 {
}
