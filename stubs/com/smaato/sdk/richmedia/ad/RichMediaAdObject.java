// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
}
