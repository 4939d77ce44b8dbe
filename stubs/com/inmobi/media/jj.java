// Stand-in for InMobi (ad network, outside service): internal step with no ad to work on; does nothing.
package com.inmobi.media;

public class jj {
    public static void a(jj owner) {
    }
}
