package popup

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** Takes clicks on the dialog content so they don't reach the outside-tap dismiss. */
class ContentClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
    }
}
