// Stand-in for PubNative HyBid (ad network, outside service): type only.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
}
