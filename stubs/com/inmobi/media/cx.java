// Stand-in for InMobi (ad network, outside service): internal step with no ad to work on; does nothing.
package com.inmobi.media;

public class cx {
    public static void c(cx owner, String value) {
    }

    public static void b(cx owner) {
    }
}
