/*
 * Keeps the thumbnail strip in step with a ViewPager2 by folding each selected page into the photo
 * list's range, passing it to the activity's pending request and scrolling the strip there.
 */
package app.profile.unlock

import androidx.viewpager2.widget.ViewPager2
import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding
import com.database.repository.model.request.UserPicture

/**
 * 页面变化回调
 *
 * 监听 ViewPager2 页面切换，同步照片选择列表的选中状态。
 */
internal class PhotoPageChangeCallback(
    private val photos: List<UserPicture>,
    private val activity: ProfileActivity,
    private val binding: ProfileBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Modulo maps any page number onto the list; with 3 photos, page 7 becomes index 1.
        val modPageIndex = position % photos.size
        activity.pendingRequest?.setSelectedPosition(modPageIndex)
        binding.photoList.smoothScrollToPosition(modPageIndex)
    }
}
