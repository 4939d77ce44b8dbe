// Stand-in for Tencent GDT (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
