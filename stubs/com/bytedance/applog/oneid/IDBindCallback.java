// Stand-in for the ByteDance AppLog id-bind callback (outside service).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onFail(int code, String message);
}
