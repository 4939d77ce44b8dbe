// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.d;

import java.util.Map;

public class b_2 {
    public b_2(String name, String id, Map<String, Object> biddingData, long duration, String error) {
    }
}
