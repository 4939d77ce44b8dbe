package tabs

import android.view.animation.Animation
import tabitem.TabItemView

/** Clears the refresh turn from the tab icon once it has played. */
class TabRotateAnimationListener(private val tabItem: TabItemView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        tabItem.binding.icon.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
