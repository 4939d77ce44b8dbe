/*
 * Click listener that sends the web page activity back, ignoring any click that comes within 500
 * ms of the last accepted click on the same view.
 */
package app.webview.handlers

import android.view.View
import app.telvebex.android.ui.webview.WebViewActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 自定义点击监听器，用于处理防抖点击事件，点击后返回上一页
 *
 * @param view 绑定的视图
 * @param activity 当前页面
 */
class DebouncedClickListener(
    val view: View, val activity: WebViewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // The last accepted time is stored in the clicked view's tag, so each view debounces
            // on its own. A missing tag or a tag that is not a Long counts as 0.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            //过滤短时间内的重复点击
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                activity.onBackPressed()
            }
        }.onFailure {
            // Failures are reported to Crashlytics instead of crashing the click.
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
