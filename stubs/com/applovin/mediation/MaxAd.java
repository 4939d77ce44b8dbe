// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.mediation;

public interface MaxAd {
    String getCreativeId();
}
