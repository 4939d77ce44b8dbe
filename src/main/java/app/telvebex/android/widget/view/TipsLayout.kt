/*
 * Shows an empty-result panel with an icon and two texts, and switches it between hidden, no-data
 * and network-error looks in updateState, which checks connectivity through NetworkReceiver. The
 * icon's alpha pulses on an endless animator. It starts on ON_RESUME while the panel is visible
 * and on every visibility change, and it is cancelled on ON_PAUSE. Clicks on titleView pass
 * through ThrottledClickListener, which drops clicks closer than 500 ms together and forwards
 * accepted ones to the callback set by setOnTryClick.
 */
package app.telvebex.android.widget.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import animation.PulseInterpolator
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.ui.binding.ImageTwoTextBinding
import androidx.core.view.isVisible
import app.countdown.setFormattedText
import app.countdown.setVisible
import app.camera.NetworkReceiver

class TipsLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs), LifecycleEventObserver {

    // 加载布局并绑定子视图，缺少必需视图时抛出异常
    private val binding: ImageTwoTextBinding = run {
        val root = View.inflate(getContext(), R.layout.tip_list_load_result, this)
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names the first required view not found in the inflated layout.
        var missingId = R.id.iv_no_data
        val ivNoData = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_no_data)
        if (ivNoData != null) {
            missingId = R.id.try_again
            val tryAgain = ViewBindings.findChildViewById<TextView>(root, R.id.try_again)
            if (tryAgain != null) {
                missingId = R.id.tv_no_data
                val tvNoData = ViewBindings.findChildViewById<TextView>(root, R.id.tv_no_data)
                if (tvNoData != null) {
                    return@run ImageTwoTextBinding(root as LinearLayout, ivNoData, tryAgain, tvNoData)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Built lazily on the first use of animator; it fades the icon between full and 0.4 alpha
     * every 1200 ms without end.
     */
    private val alphaAnimator: Lazy<ObjectAnimator> = lazy {
        ObjectAnimator.ofFloat(binding.iconView, "alpha", 1f, 0.4f).apply {
            duration = 1200L
            interpolator = PulseInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    private val animator: ObjectAnimator
        get() = alphaAnimator.value

    init {
        with(binding.titleView) {
            setOnClickListener(ThrottledClickListener(binding.titleView, this@TipsLayout))
        }
    }

    fun updateState(show: Boolean) {
        // State 0 hides the panel. Otherwise connectivity picks 1 (connected: no-data icon and
        // text, titleView hidden) or 2 (offline: no-network icon, formatted error text, and
        // titleView shown, whose clicks reach the setOnTryClick callback).
        val state = when {
            !show -> 0
            NetworkReceiver.isConnected() -> 1
            else -> 2

        }


        when (state) {
            0 -> {
                this@TipsLayout.setVisible(false)
            }

            1 -> {

                this@TipsLayout.setVisible(true)
                binding.iconView.setVisible(true)
                binding.subtitleView.setVisible(true)
                binding.titleView.setVisible(false)

                binding.iconView.setImageResource(R.drawable.icon_no_data)

                binding.subtitleView.setText(R.string.wrong_state_nodata)

            }

            2 -> {
                this@TipsLayout.setVisible(true)

                binding.iconView.setVisible(true)
                binding.subtitleView.setVisible(true)
                binding.titleView.setVisible(true)

                binding.iconView.setImageResource(R.drawable.icon_no_net)

                binding.subtitleView.setFormattedText(R.string.wrong_state_networkerror)

            }


        }


    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // runCatching swallows any exception thrown while starting or cancelling the animator, so
        // it never escapes the lifecycle callback.
        runCatching {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (isVisible) {
                        animator.start()
                    }

                }

                Lifecycle.Event.ON_PAUSE -> {

                    animator.cancel()
                }


                else -> {}
            }

        }
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Starts the pulse whatever the new visibility is, unlike the ON_RESUME path, which checks
        // isVisible first.
        animator.start()
    }

    var onClick: (() -> Unit)? = null

    class ThrottledClickListener(
        private val view: View, private val layout: TipsLayout
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            runCatching {
                val currentTime = System.currentTimeMillis()
                // A missing or non-Long tag counts as 0, so the first click is always accepted.
                // Example: clicks at 1000 ms and 1600 ms are accepted, while one at 1300 ms is
                // dropped (300 ≤ 500) and leaves the stored time unchanged.
                val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500L) {
                    v.setTag(R.id.click_timestamp, currentTime)
                    // 真正的点击事件
                    layout.onClick?.invoke()
                }

            }.exceptionOrNull()?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
            }


        }

    }

    fun setOnTryClick(action: () -> Unit) {
        this.onClick = action

    }

}
