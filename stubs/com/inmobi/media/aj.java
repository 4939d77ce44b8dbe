// Stand-in for InMobi (ad network, outside service): internal step with no ad to work on; does nothing.
package com.inmobi.media;

public class aj {
    public static void j(aj owner, ht value) {
    }
}
