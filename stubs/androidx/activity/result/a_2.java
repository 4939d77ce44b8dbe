// R8 synthetic lambda (not an AndroidX class): the gift view's AlphaPlayer monitor, which logs each play result.
package androidx.activity.result;

import app.telvebex.android.subassembly.gift.view.GiftDisplayView;
import com.ss.ugc.android.alpha_player.IMonitor;

public final class a_2 implements IMonitor {
    private final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void monitor(boolean state, int what, int extra, String errorInfo) {
        ((GiftDisplayView) owner).logger.debug("monitor state:{} what:{} extra:{} error:{}", state, what, extra, errorInfo);
    }
}
