// Stand-in for Chartboost (ad network, outside service): type only, never loads an ad.
package com.chartboost.sdk.InPlay;

public class CBInPlay {}
