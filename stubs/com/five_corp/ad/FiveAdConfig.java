// Stand-in for FiveAd (ad network, outside service): config holder.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
