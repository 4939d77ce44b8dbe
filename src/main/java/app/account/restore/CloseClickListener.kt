/*
 * Closes the restore-account screen with the same tag-based 500 ms debounce as the back button,
 * and reports failures to Crashlytics instead of crashing.
 */
package app.account.restore

import android.view.View
import app.telvebex.android.ui.account.restore.RestoreAccountActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 恢复账号页 - 点击后关闭页面（500ms 内的重复点击忽略）
 */

class CloseClickListener(
    private val view: View,
    private val activity: RestoreAccountActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
      Tracker.onClick(v)
      try {
          val currentTime = System.currentTimeMillis()
          // A null view makes v!! throw, and the outer catch records that; only accepted clicks
          // update the stored time.
          val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
          if (currentTime - lastClickTime > 500) {
              v.setTag(R.id.click_timestamp, currentTime)
              activity.finish()
          }
      } catch (t: Throwable) {
          FirebaseCrashlytics.getInstance().recordException(t)
      }
  }
}
