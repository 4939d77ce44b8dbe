// Stand-in for Pangle (ad network, outside service): type only.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
}
