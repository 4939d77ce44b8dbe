// R8 synthetic lambda (not an AndroidX class): the player focus listener instance.
package androidx.constraintlayout.core.state;

import app.telvebex.android.subassembly.video.player.CustomPlayerView;

public final class a_2 implements CustomPlayerView.PlayerFocusListener {
    public static final a_2 e = new a_2();
}
