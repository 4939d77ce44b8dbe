// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.ads.internal;

public class Offer {
}
