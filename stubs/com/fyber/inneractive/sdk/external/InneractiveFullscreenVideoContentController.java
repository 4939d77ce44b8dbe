// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}
