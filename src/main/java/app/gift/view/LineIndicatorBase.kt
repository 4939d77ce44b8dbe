/*
 * Subclasses supply the dot drawables and the spacing. The view draws count dots in a centred row,
 * using the unselected drawable's width for each dot. initIndicator sets the page count and the
 * current page, setCurrentPosition moves the highlight, and both redraw the view.
 */
package app.gift.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A centred row of dots, one per page; the current page's dot uses the selected drawable.
 */
abstract class LineIndicatorBase(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var count = 0
    private var current = 0
    /**
     * Both drawables are created on first use, in onMeasure or onDraw, so subclasses must be able
     * to create them by then.
     */
    private val selected by lazy { createSelectedDrawable() }
    private val unselected by lazy { createUnselectedDrawable() }

    abstract fun getHorizontalSpacing(): Int

    abstract fun getVerticalSpacing(): Int

    abstract fun createUnselectedDrawable(): Drawable

    abstract fun createSelectedDrawable(): Drawable

    fun initIndicator(count: Int, current: Int) {
        this.count = count
        this.current = current
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is one dot plus the vertical spacing above and below it; the width follows
        // the parent's measure spec.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), unselected.intrinsicHeight + 2 * getVerticalSpacing())
    }

    override fun onDraw(canvas: Canvas) {
        val size = unselected.intrinsicWidth
        // Centres the row. For example, a width of 200 with 3 dots of size 10 and spacing 5 gives
        // (200 - 30 - 10) / 2 = 80 as the first left edge.
        var x = (width - count * size - (count - 1) * getHorizontalSpacing()) / 2
        for (i in 0 until count) {
            val dot = if (i == current) selected else unselected
            // Dots are drawn square, with the unselected drawable's width used as the height too.
            dot.setBounds(x, getVerticalSpacing(), x + size, getVerticalSpacing() + size)
            dot.draw(canvas)
            x += size + getHorizontalSpacing()
        }
    }
}
