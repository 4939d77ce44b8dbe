/*
 * Shows short-lived notice views at the top of an activity. The container is created lazily as a
 * full-size overlay on the content view. show inflates a binding and, only when the throttle and
 * single-slot checks pass, adds its root with a slide-in. It then posts a task that plays the exit
 * animation after three seconds, and ViewRemovalListener removes the view when that animation
 * ends, which frees the slot.
 */
package app.topbar

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.widget.bar.AppTopBarContainer
import com.gyf.immersionbar.g_2
import com.telvebex.android.R
import util.DensityUtils

class NoticeBarManager(
    private var activity: BaseActivity,
    private var topMarginEnabled: Boolean
) {
    /**
     * Main-looper handler that runs the delayed exit task; pending tasks are found again through
     * the view tag.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var dismissed = false
    /**
     * Zero until the first notice is shown, so the first call passes the 30-second check.
     */
    private var lastShownTime: Long = 0
    /**
     * Created on first access and added to android.R.id.content, so that view must already exist;
     * when topMarginEnabled, the top margin comes from g_2.f(activity).
     */
    val container: AppTopBarContainer by lazy {
        val decorView =
            activity.findViewById<View>(android.R.id.content) as ViewGroup
        val view = View.inflate(activity, R.layout.bar_base_view, null)
        val container: AppTopBarContainer = view as AppTopBarContainer
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (topMarginEnabled) {
            params.topMargin = g_2.f(activity)
        }
        decorView.addView(container, params)
        container
    }

    /**
     * Returns the inflated binding even when nothing is shown, so the result does not tell callers
     * whether the notice appeared.
     */
    fun <T : ViewBinding> show(bindingBlock: (LayoutInflater) -> T): T {
        val inflater = LayoutInflater.from(activity)
        val binding = bindingBlock(inflater)
        val content = binding.root
        if (dismissed) {
            return binding
        }
        // 30秒显示一次
        if (System.currentTimeMillis() - lastShownTime < 30000) {
            return binding
        }
        // 最多显示一条
        if (container.childCount >= 1) {
            return binding
        }
        lastShownTime = System.currentTimeMillis()
        // A root already attached elsewhere is detached, and its pending exit task cancelled,
        // before it is reused.
        if (content.parent != null) {
            (content.parent as ViewGroup).removeView(content)
            // binding.root.tag 是Runnable，如果有，先移除
            if (content.tag != null) {
                handler.removeCallbacks(content.tag as Runnable)
            }
        }
        if (content.parent == null) {
            if (content.layoutParams == null) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 添加一些top margin
                params.topMargin = DensityUtils.dpToPx(10f)
                container.addView(content, params)
            } else {
                (content.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    DensityUtils.dpToPx(10f)
                container.addView(content, content.layoutParams)
            }
            content.startAnimation(
                AnimationUtils.loadAnimation(
                    JoinApplication.instance!!,
                    R.anim.slide_in_from_top_400_overshot
                )
            )
            val task = Runnable {
                // Skips the exit animation if the view was already detached.
                if (content.parent == null) {
                    return@Runnable
                }
                val animation =
                    AnimationUtils.loadAnimation(JoinApplication.instance!!, R.anim.bar_out_from_top)
                animation.setAnimationListener(ViewRemovalListener(this, content))
                content.startAnimation(animation)
            }
            // binding.root.tag 用于在view消失时移除task(Callback)
            content.tag = task
            handler.postDelayed(task, 3000)
        }
        return binding
    }

    companion object {
        init {
            HashSet<Any>()
        }
    }
}
