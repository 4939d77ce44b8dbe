// Stand-in for Amazon APS (ad network, outside service): type only.
package com.amazon.aps.ads;

public class ApsAd {
}
