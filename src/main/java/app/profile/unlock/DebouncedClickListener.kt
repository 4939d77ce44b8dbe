/*
 * Runs a list item's click action only when the item was not clicked within the last 500 ms. The
 * time of the last accepted click is kept in a tag on the clicked view, so each view has its own
 * timer. Any exception thrown in the handler goes to Crashlytics.
 */
package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.VideoExtraItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class DebouncedClickListener(
    private val view: View,
    private val presenter: ProfileVideoAdapter,
    private val item: VideoExtraItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            // 防抖处理：500ms内只响应一次点击事件
            val currentTime = System.currentTimeMillis()
            // A view that has never been clicked has no tag, so this reads 0 and the first click
            // passes; for example, clicks at 1000, 1300 and 1600 ms fire at 1000 and 1600 only.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                presenter.onItemClick.invoke(item)
            }
        }.onFailure {
            // This also catches the exception from a null v, so the click is dropped without a
            // crash.
            FirebaseCrashlytics.getInstance().recordException(it)
        }

    }
}
