// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
