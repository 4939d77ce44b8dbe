// Stand-in for IronSource mediation (ad network, outside service): no timing kept.
package com.ironsource.mediationsdk.utils;

public class d_2 {
    public static long a(d_2 timer) {
        return 0;
    }
}
