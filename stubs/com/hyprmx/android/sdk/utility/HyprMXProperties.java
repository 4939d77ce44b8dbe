// Stand-in for HyprMX (ad network, outside service): type only, never loads an ad.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {}
