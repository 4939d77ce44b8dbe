// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.bidding;

public class a_2 {
    public String c;
    public String d;
}
