// Stand-in for the Tencent IM SDK (outside service): in-process replacement, the init options (no logs are kept).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int level) {
    }
}
