// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.video.ad;

public class VastParsingResult {
}
