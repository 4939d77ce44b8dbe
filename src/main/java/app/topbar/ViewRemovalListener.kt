/*
 * Removes the given notice view from the manager's container once its exit animation ends,
 * swallowing any exception the removal throws.
 */
package app.topbar

import android.view.View
import android.view.animation.Animation

class ViewRemovalListener(private val manager: NoticeBarManager, private val view: View) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        runCatching {
            manager.container.removeView(view)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
