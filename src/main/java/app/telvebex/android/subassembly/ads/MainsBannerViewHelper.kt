/*
 * A singleton lifecycle observer whose only override, onDestroy, just calls the default
 * implementation.
 */
package app.telvebex.android.subassembly.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object MainsBannerViewHelper : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
