// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.fairbid.mediation.abstr;

public class NetworkAdapter {
}
