// Stand-in for Mintegral (legacy) (ad network, outside service): type only.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
