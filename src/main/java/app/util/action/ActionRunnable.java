/*
 * Defers one of three calls until run, choosing the call by the kind code. Each branch passes the
 * stored flag along with target, cast to the type that branch expects.
 */
package app.util.action;

import app.telvebex.android.subassembly.video.profile.ProfileVideoView;

import com.applovin.exoplayer2.b.g_2;
import com.google.firebase.installations.FirebaseInstallations;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActionRunnable(
            final Object obj, final boolean flag, final int kind) {
        this.kind = kind;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kind 0 casts target to ProfileVideoView and calls updateState, and kind 1 hands target
        // to g_2.a_2.a. Any other value, including a negative one, reaches the
        // FirebaseInstallations branch. A target of the wrong type throws ClassCastException only
        // when run executes, not at construction.
        switch (this.kind) {
            case 0:
                ((ProfileVideoView) this.target).updateState(this.flag);
                break;
            case 1:
                g_2.a_2.a((g_2.a_2) this.target, this.flag);
                break;
            default:
                FirebaseInstallations.c((FirebaseInstallations) this.target, this.flag);
                break;
        }
    }
}
