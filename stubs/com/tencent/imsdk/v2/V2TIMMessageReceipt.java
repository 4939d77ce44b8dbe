// Stand-in for the Tencent IM SDK (outside service): in-process replacement, a read receipt (no fields are read).
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
