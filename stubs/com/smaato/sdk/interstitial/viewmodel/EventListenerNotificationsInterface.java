// Stand-in for Smaato (ad network, outside service): type only.
package com.smaato.sdk.interstitial.viewmodel;

public interface EventListenerNotificationsInterface {
}
