package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Fades and shrinks the video pages as they move away from the centre. */
class PreviewPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.1f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * abs(position).coerceAtMost(1f)
    }
}
