// Stand-in for the Tencent IM SDK (outside service): in-process replacement, the send callback.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
