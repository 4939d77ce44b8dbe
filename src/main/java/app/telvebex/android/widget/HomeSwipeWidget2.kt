/*
 * Home screen FrameLayout that shows the icons of the two girls entries after currentIndex.
 * refreshItems loads those two icons into the inflated row binding and wraps past the end of the
 * list. switchRunnable advances currentIndex every 5000 ms through switchHandler while no swipe is
 * in progress.
 */
package app.telvebex.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.get
import app.ui.binding.ImageFilterRowBinding
import com.database.repository.model.request.Top100Girl
import com.telvebex.android.R
import image.ImageLoader
import org.slf4j.LoggerFactory

/*
* 首页自定义的滑动widget
* */
class HomeSwipeWidget2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val logger = LoggerFactory.getLogger(HomeSwipeWidget2::class.java)
    var currentIndex = START_INDEX
    var itemSize = 0
    var isAutoSwitching = false
    private var swipeOffset = 0f
    private var isSwiping = false
    var animator: ValueAnimator? = null
    val switchHandler = Handler()
    val binding: ImageFilterRowBinding
    var girls = ArrayList<Top100Girl>()

    init {
        inflate(context, R.layout.ui_home_swip_widget2, this)

        // The inflated layout becomes this view's first child, so child 0 is bound as the row.
        binding = ImageFilterRowBinding.bind(get(0))
    }



    fun refreshItems() = updateBottomIcons()

    private fun updateBottomIcons() {
        if (context == null)
            return
        // Both indices wrap to 0 at the end of the list. With currentIndex 2 and three girls,
        // index becomes 0 and index2 becomes 1. girls must hold at least one entry before this
        // runs.
        val index = (currentIndex + 1).let { index ->
            if (index >= girls.size)
                0
            else
                index
        }

        ImageLoader.loadImage(binding.firstImageView, girls[index].icon)

        val index2 = (index + 1).let { index ->
            if (index >= girls.size)
                0
            else
                index
        }
        ImageLoader.loadImage(binding.secondImageView, girls[index2].icon)
    }


    var switchRunnable: Runnable = Runnable {
        if (!isSwiping) {
            // The index wraps by the list size. Clearing the handler first leaves only one pending
            // post. When isSwiping is true, the runnable neither advances nor reposts, so the
            // cycle stops.
            currentIndex = (currentIndex + 1) % girls.size
            switchHandler.removeCallbacksAndMessages(null)
            switchHandler.postDelayed(switchRunnable, 5000)
        }
    }


    companion object {
        const val START_INDEX = 0
    }
}
