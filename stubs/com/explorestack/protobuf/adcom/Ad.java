// Stand-in for BidMachine (ad network, outside service): type only, never loads an ad.
package com.explorestack.protobuf.adcom;

public class Ad {
    public static class Display {}

    public static class Video {}
}
