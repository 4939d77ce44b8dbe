package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.UserPicture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 图片点击监听器
 *
 * 用于处理用户点击照片的事件
 * 通过防抖机制避免快速连续点击
 *
 * @param view 点击的视图
 * @param owner 相册适配器，用于处理点击事件
 * @param picture 用户图片信息
 */
internal class PictureClickListener(
    private val view: View,
    private val owner: PhotoAdapter,
    private val picture: UserPicture
) : View.OnClickListener {
    /**
     * 处理点击事件
     *
     * 1. 记录点击事件埋点
     * 2. 使用防抖机制避免重复点击
     * 3. 触发锁定点击回调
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
                
                // 触发锁定点击回调
                owner.onLockClick?.invoke(picture)
            }
        }.exceptionOrNull()?.let { 
            // 记录异常到Firebase
            FirebaseCrashlytics.getInstance().recordException(it) 
        }
    }
}
