// Stand-in for the Tencent IM SDK (outside service): in-process replacement, a completion callback.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T data);
}
