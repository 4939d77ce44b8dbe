// Stand-in for Pangle (ad network, outside service): type only.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
}
