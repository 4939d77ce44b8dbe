/*
 * Adds a centered "no more" label to the library's ball-pulse load-more footer and shows it, in
 * place of the pulsing balls, once the list has reached its last page. The refresh layout calls
 * setNoMoreData to toggle the label and to switch the ball paint between transparent and its
 * normal color. It calls onFinish to stop the pulse and put the normal color back. The label is
 * built and attached once, in init, and starts hidden.
 */
package app.telvebex.android.ui.mian.waterfall

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.entry.AppHolder
import com.telvebex.android.R
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.slf4j.LoggerFactory

class SpecialBallPulseFooter(context: Context, attrs: AttributeSet?) :
    BallPulseFooter(context, attrs) {

    /**
     * Set once in init and never cleared, so the null-safe calls below only guard the type, not a
     * real absent state.
     */
    private var noMoreText: TextView? = null
    private val logger = LoggerFactory.getLogger(SpecialBallPulseFooter::class.java)

    /**
     * The label is shown only for the last page. The pulse paint is made transparent for the last
     * page, so the balls stay hidden until onFinish restores the color.
     */
    override fun setNoMoreData(lastPage: Boolean): Boolean {
        if (lastPage) {
            noMoreText?.visibility = VISIBLE
            mPaint.setColor(Color.TRANSPARENT)
        } else {
            noMoreText?.visibility = GONE
            mPaint.setColor(mNormalColor)
        }
        // Both branches return true, telling the refresh layout that this footer handles the
        // no-more-data state itself.
        return true
    }

    /**
     * Clears the pulse animation state, and returns 0 so the layout waits no extra time before
     * hiding the footer.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        mIsStarted = false
        mStartTime = 0
        // Restores the ball color even after a last page, so the next load starts with visible
        // balls.
        mPaint.setColor(mNormalColor)
        return 0
    }

    init {
        val textView = TextView(context)
        noMoreText = textView
        textView.setText(R.string.list_nomore);
        noMoreText?.textSize = 14f
        noMoreText?.setTextColor(ContextCompat.getColor(AppHolder.mContext, R.color.white40))
        noMoreText?.visibility = GONE
        val textParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Index 0 puts the label beneath the ball-drawing content, and CENTER_HORIZONTAL leaves
        // its vertical position at the top of the footer.
        this.addView(noMoreText, 0, textParams)
    }
}
