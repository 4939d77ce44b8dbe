/*
 * Lifecycle observer whose only action is to remove itself from the owner's lifecycle on
 * ON_DESTROY. After destruction the lifecycle keeps no reference to it.
 */
package app.telvebex.android.subassembly.video.imageviewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TransitionEndObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored. ON_DESTROY unregisters this observer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }
}
