// Stand-in for AlphaPlayer's IPlayerAction: told when a gift video starts and ends.
package com.ss.ugc.android.alpha_player;

public interface IPlayerAction {
    void startAction();

    void endAction();
}
