// Stand-in for AppLovin (ad network, outside service): only the type the code compares.
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
