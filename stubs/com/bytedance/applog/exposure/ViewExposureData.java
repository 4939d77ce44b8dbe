// Stand-in for the ByteDance AppLog view exposure data (outside service).
package com.bytedance.applog.exposure;

public class ViewExposureData {
}
