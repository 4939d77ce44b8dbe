// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public interface EventListener {
    }
}
