// Stand-in for SmartRefreshLayout's RefreshLayout API type.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
