// Stand-in for InMobi (ad network, outside service): type only.
package com.inmobi.ads;

public class AdUnit {
    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, AD_CREATIVE_TYPE_DISPLAY, AD_CREATIVE_TYPE_VIDEO
    }

    public enum AdMarkupType {
        AD_MARKUP_TYPE_UNKNOWN, AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON
    }
}
