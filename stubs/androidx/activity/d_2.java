// R8 synthetic lambda (not an AndroidX class) posted once IronSource is initialised; its original body could not be recovered, so it does nothing.
package androidx.activity;

import android.app.Activity;

public final class d_2 implements Runnable {
    public d_2(Activity activity, int kind) {
    }

    @Override
    public void run() {
    }
}
