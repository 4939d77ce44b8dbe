// Stand-in for InMobi (ad network, outside service): type only.
package com.inmobi.ads;

public class InMobiAdRequest {
}
