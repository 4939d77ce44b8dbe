// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.adapters.pangle;

public class PangleInterstitialAdListener {
}
