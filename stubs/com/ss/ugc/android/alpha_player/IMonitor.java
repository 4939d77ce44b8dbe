// Stand-in for AlphaPlayer's IMonitor: told whether a play request succeeded.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean state, int what, int extra, String errorInfo);
}
