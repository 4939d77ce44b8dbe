// Stand-in for Verizon Media ads (ad network, outside service): type only, never loads an ad.
package com.verizon.ads;

public class AdContent {}
