/*
 * Draws count circles in one row and redraws whenever count or selectedIndex is set. Each radius
 * is half the view height, and centers sit 3r apart, leaving a gap of r between dots. A
 * selectedIndex outside 0 until count highlights no dot.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Row of count dots; the one at selectedIndex is drawn opaque. */
class PhotoIndicatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var count = 0
        set(value) { field = value; invalidate() }
    var selectedIndex = 0
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        for (i in 0 until count) {
            // Unselected dots use white at roughly half alpha.
            paint.color = if (i == selectedIndex) Color.WHITE else 0x80FFFFFF.toInt()
            // For height 20, r is 10 and the centers fall at 10, 40 and 70, so three dots need
            // width 80; onMeasure is not overridden, so the layout has to provide that width.
            canvas.drawCircle(r + i * r * 3, r, r, paint)
        }
    }
}
