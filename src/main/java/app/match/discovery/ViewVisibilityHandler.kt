/*
 * Shows or hides the panel's status view from a Boolean argument. GONE frees the view's layout
 * space, and if there is no binding or status view, nothing happens.
 */
package app.match.discovery

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewVisibilityHandler(private val fragment: DiscoveryFragment) : Lambda<Any?>(1) ,
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val visible = p0 as Boolean
        fragment.viewManger.binding?.statusView?.visibility = if (visible) View.VISIBLE else View.GONE
        return Unit
    }
}
