// Stand-in for BidMachine (ad network, outside service): type only, never loads an ad.
package io.bidmachine.banner;

public class BannerView {}
