/*
 * Container that follows a vertical swipe and dismisses its content. dispatchTouchEvent records
 * the down position and decides once per gesture whether the touch is a vertical drag. While
 * dragging, onInterceptTouchEvent takes the gesture from the children and onTouchEvent moves the
 * container with the finger. On release, a vertical travel over 40 removes all children.
 */
package app.telvebex.android.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.abs
import org.slf4j.LoggerFactory

/**
 * 自定义的TopBar容器，垂直方向滑动时跟随手指移动，
 * 滑动距离足够时移除TopBar
 */
class AppTopBarContainer : LinearLayout {
    
    private val logger = LoggerFactory.getLogger("AppTopBarContainer")
    
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    
    // 可以接收点击
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Clickable children consume ACTION_DOWN, so later moves still pass through this
        // container's intercept check instead of ending at its own onTouchEvent, which returns
        // false for a down.
        view?.isClickable = true
        super.addView(view, index, params)
    }
    
    // 分发事件
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val deltaX = abs(ev.rawX - downX)
                    val deltaY = abs(ev.rawY - downY)
                    // Dragging starts once vertical travel exceeds 5 and also exceeds horizontal
                    // travel, and it stays set until up or cancel.
                    isDragging = (deltaY > 5) && (deltaY > deltaX)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // This runs before super.dispatchTouchEvent, so onTouchEvent sees isDragging as
                // false on release and translationY snaps back to 0.
                isDragging = false
            }
        }
        
        return super.dispatchTouchEvent(ev)
    }
    
    // 拦截事件
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isDragging) {
            // Keeps ancestors from taking the gesture over while this container is dragging.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return isDragging
    }
    
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        translationY = if (isDragging) {
            ev.rawY - downY
        } else {
            0f
        }
        
        if (ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP) {
            // 垂直滑动距离超过40，触发退出
            val deltaY = ev.rawY - downY
            // Travel is measured from the down point. Down at y 100 and up at y 150 gives 50,
            // which is above 40, so the children are removed.
            if (abs(deltaY) > 40) {
                onSwiped()
            }
        }
        
        return isDragging
    }
    
    private fun onSwiped() {
        logger.debug("onSwiped()")
        removeAllViews()
    }
}
