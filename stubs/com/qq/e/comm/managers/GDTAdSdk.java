// Stand-in for Tencent GDT (ad network, outside service): never initialised, so no ad manager.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static IGDTAdManager getGDTAdManger() {
        return null;
    }
}
