// Stand-in for FiveAd (ad network, outside service): ad slot interface.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getFiveAdTag();

    String getAdParameter();

    String getSlotId();

    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener l);

    void setLoadListener(FiveAdLoadListener l);

    void setViewEventListener(FiveAdViewEventListener l);
}
