package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 视频位置点击监听器
 *
 * 用于处理用户点击视频项的事件
 * 通过防抖机制避免快速连续点击
 *
 * @param view 点击的视图
 * @param adapter 视频适配器，用于处理点击事件
 * @param position 视频项位置
 */
internal class VideoPositionClickListener(
    private val view: View,
    private val adapter: VideoExtraAdapter,
    private val position: Int
) : View.OnClickListener {
    /**
     * 处理点击事件
     *
     * 1. 记录点击事件埋点
     * 2. 使用防抖机制避免重复点击
     * 3. 触发位置点击回调
     *
     * @param p0 被点击的视图
     */
    override fun onClick(p0: View) {
        // 记录点击事件埋点
        Tracker.onClick(p0)
        
        // 使用运行时异常捕获机制
        runCatching {
            // 获取当前时间戳
            val currentTimeMillis = System.currentTimeMillis()
            
            // 获取上次点击时间
            val lastClickTime = p0.getTag(R.id.click_timestamp) as? Long ?: 0L
            
            // 防抖检查：如果两次点击间隔超过500毫秒
            if (currentTimeMillis - lastClickTime > 500L) {
                // 更新点击时间戳
                p0.setTag(R.id.click_timestamp, currentTimeMillis)
                
                // 触发位置点击回调
                adapter.onPhotoClick.invoke(position)
            }
        }.exceptionOrNull()?.let { 
            // 记录异常到Firebase
            FirebaseCrashlytics.getInstance().recordException(it) 
        }
    }
}
