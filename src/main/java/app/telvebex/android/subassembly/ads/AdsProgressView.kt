/*
 * Draws a rounded progress bar with a percentage label. A translucent background fills the whole
 * view. Once progress is above zero, a yellow bar with a white outline is drawn, starting at a
 * fixed minimum length and growing with progress; in RTL layouts it grows leftward from the right
 * edge. The paints are built once in init, and draw reads the progress field on every frame.
 * setProgress clamps the value to 0..100 and invalidates the view. setProgress2 stores the value
 * and starts a 250 ms animator from 0 to it, whose updates go to AnimatedValueListener.
 */
package app.telvebex.android.subassembly.ads

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import resource.getAppContext
import util.DensityUtils
import ads.popup.AnimatedValueListener
import util.AppLogHolder

class AdsProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Read by draw on every frame; writing the field directly skips both the clamping and the
     * invalidate that setProgress performs.
     */
    @JvmField
    var progress = 0.0
    @JvmField
    val maxProgress = 100.0

    lateinit var mBgPaint: Paint
    lateinit var mProgressPaint: Paint
    lateinit var mBorderPaint: Paint
    lateinit var mTextPaint: Paint

    /**
     * Insets the bar from the view's edges, while minProgressWidth is the bar length used for any
     * progress up to 1.
     */
    @JvmField
    val edgePadding = DensityUtils.dpToPx(2f).toFloat()
    @JvmField
    val minProgressWidth = DensityUtils.dpToPx(50f).toFloat()

    init {
        initPaints()
    }

    private fun initPaints() {
        mBgPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#196a664f")
            style = Paint.Style.FILL
        }
        mProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        mBorderPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DensityUtils.dpToPx(0.5f).toFloat()
        }
        // The textSize line adds 0.5 before truncating, which rounds to the nearest pixel, e.g.
        // scaledDensity 2.75 gives 33 + 0.5 = 33.5, stored as 33.
        mTextPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#000000")
            // 12sp converted to pixels
            textSize = (getAppContext().resources.displayMetrics.scaledDensity * 12f + 0.5f).toInt().toFloat()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The label truncates toward zero, so 42.9 shows "42%".
        val progressText = "${progress.toInt()}%"
        val textBounds = Rect()
        mTextPaint.getTextBounds(progressText, 0, progressText.length, textBounds)

        val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, 10f, 10f, mBgPaint)

        // At zero progress only the background is drawn, with no bar and no label.
        if (progress > 0) {
            val shader = if (AppLogHolder.isRtl()) {
                LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    Color.parseColor("#ffd500"), Color.parseColor("#ffd500"),
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    Color.parseColor("#ffd500"), Color.parseColor("#ffd500"),
                    Shader.TileMode.CLAMP
                )
            }
            mProgressPaint.shader = shader

            // Bar length for progress above 1: minimum width plus the share of the remaining width
            fun cutProgress(): Float {
                // Example with width 300, edgePadding 4 and minProgressWidth 100: progress 51
                // gives (50/100)·(300−108)+108 = 204, and progress 100 gives 0.99·192+108 ≈ 298.1,
                // which stays within the width.
                return ((1f * (progress - 1) / maxProgress) * (width - (minProgressWidth + edgePadding * 2)) + minProgressWidth + edgePadding * 2).toFloat()
            }

            // In RTL the right side is fixed at width − edgePadding and the left side moves, so
            // the same lengths are measured from the right.
            val progressRect = if (AppLogHolder.isRtl()) {
                RectF(
                    if (progress <= 1) {
                        width - minProgressWidth - edgePadding * 2
                    } else {
                        width - cutProgress()
                    },
                    edgePadding,
                    width - edgePadding,
                    height - edgePadding
                )
            } else {
                RectF(
                    edgePadding,
                    edgePadding,
                    if (progress <= 1) {
                        minProgressWidth + edgePadding
                    } else {
                        cutProgress()
                    },
                    height - edgePadding
                )
            }

            // The fill and the outline share one rectangle, so the white stroke traces the bar's
            // rounded edge.
            canvas.drawRoundRect(progressRect, 10f, 10f, mProgressPaint)
            canvas.drawRoundRect(progressRect, 10f, 10f, mBorderPaint)
            // The label sits inside the bar at its leading end in RTL and is right-aligned against
            // the bar's end in LTR, each with an edgePadding gap.
            val textX = if (AppLogHolder.isRtl()) {
                progressRect.left + edgePadding
            } else {
                progressRect.right - (textBounds.width() + edgePadding)
            }
            // The baseline is placed half the measured text height below the vertical centre.
            val textY = height / 2f + textBounds.height() / 2f
            canvas.drawText(progressText, textX, textY, mTextPaint)
        }
    }

    // progress 0.0 - 100.0
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Double) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and −5 becomes 0; invalidate then
        // schedules a redraw.
        this.progress = progress
        if (this.progress < 0) {
            this.progress = 0.0
        }

        if (this.progress > 100.0) {
            this.progress = 100.0
        }
        invalidate()
    }

    // progress 0.0 - 10.0
    fun setProgress2(@FloatRange(from = 0.0, to = 10.0) progress: Double) {
        if (this.progress < 0) {
            this.progress = 0.0
        }

        if (this.progress > 100.0) {
            this.progress = 100.0
        }

        this.progress = progress

        // The animator runs from 0 to the given value over 250 ms, and each frame is passed to
        // AnimatedValueListener together with this view and 0.
        val animator = ValueAnimator.ofFloat(0F, progress.toFloat())
        animator.addUpdateListener(AnimatedValueListener(this, 0))
        animator.duration = 250
        animator.start()
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

}
