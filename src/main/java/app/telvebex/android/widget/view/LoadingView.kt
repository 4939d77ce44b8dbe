/*
 * Draws three horizontally centred dots that shrink and regrow in turn, and keeps the animation
 * going by calling invalidate() at the end of each onDraw. That redraw loop continues only while
 * isVisibleToUser and isResumed are both true. onVisibilityChanged updates the first flag.
 * Lifecycle ON_RESUME and ON_PAUSE events update the second, and ON_RESUME also requests a new
 * frame to restart the loop.
 */
package app.telvebex.android.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.dp
import kotlin.math.min

class LoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs), LifecycleEventObserver {


    private val interpolator = AccelerateDecelerateInterpolator()

    // 点的间距
    private val dotSpacing = 4f.dp.toFloat()

    // 画笔
    private val paint = Paint().apply {
        color = 0xFF8202EB.toInt()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width
        val h = height
        val minDim = min(w, h)

        // 动态计算 dotRadius，使得所有点宽度 ≤ 原始 View，并留出 dotSpacing
        val dotRadius = (minDim - 2 * dotSpacing) / 6
        val dotSize = dotRadius * 2

        // 动画参数
        val duration = 750L
        val delay = 120L
        val maxScale = 0.7f
        val minScale = 1f - maxScale

        // 水平起始位置：中心对齐
        val totalWidth = dotSize * 3 + dotSpacing * 2
        val startX = (w - totalWidth) / 2f + dotRadius
        val centerY = h / 2f

        val now = System.currentTimeMillis()

        for (i in 0..2) {
            // Each dot lags the clock by a further 120 ms (120, 240, 360), which staggers the
            // three 750 ms cycles.
            val animationTime = now - 0 - (i + 1) * delay
            val progress = if (animationTime > 0) (animationTime % duration) / duration.toFloat() else 0f

            // Scale falls linearly from 1 at the start of the eased cycle to 0.3 at its midpoint,
            // then rises back to 1 at its end.
            val scale = interpolator.getInterpolation(progress).let {
                if (it < 0.5f) 1f - it * 2 * maxScale else it * 2 * maxScale - maxScale + minScale
            }

            canvas.save()
            val cx = startX + i * (dotSize + dotSpacing)
            canvas.translate(cx, centerY)
            canvas.scale(scale, scale)
            canvas.drawCircle(0f, 0f, dotRadius, paint)
            canvas.restore()

        }
        super.onDraw(canvas)

        // isResumed starts false, so until an ON_RESUME event arrives only a single frame is
        // drawn.
        if (isVisibleToUser && isResumed) {
            invalidate()
        }

    }

    @JvmField var isVisibleToUser = true
    var isResumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isResumed = true
                invalidate()
            }

            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
            }

            else -> {}
        }

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        isVisibleToUser = visibility == VISIBLE

    }


}
