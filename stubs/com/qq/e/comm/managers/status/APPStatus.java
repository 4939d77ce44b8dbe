// Stand-in for Tencent GDT (ad network, outside service): never initialised, so no app id.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String getAPPID() {
        return null;
    }
}
