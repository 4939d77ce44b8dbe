// Stand-in for Tencent GDT (ad network, outside service): version only.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "1.0.0";
    }
}
