/*
 * Runs the supplied callback each time the observed lifecycle reports ON_DESTROY and ignores every
 * other event; it receives nothing until it is added to a Lifecycle.
 */
package app.telvebex.android.subassembly

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class FragmentDestroyObserver(private val onDestroyAction: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroyAction()
        }
    }
}
