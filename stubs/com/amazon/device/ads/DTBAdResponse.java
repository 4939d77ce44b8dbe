// Stand-in for Amazon APS (ad network, outside service): type only.
package com.amazon.device.ads;

public class DTBAdResponse {
}
