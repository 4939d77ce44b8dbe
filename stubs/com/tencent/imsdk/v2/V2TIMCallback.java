// Stand-in for the Tencent IM SDK (outside service): in-process replacement, a plain result callback.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
