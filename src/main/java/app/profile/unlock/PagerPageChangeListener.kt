/*
 * Keeps the thumbnail strip in step with the pager by highlighting and scrolling to the selected
 * picture.
 */
package app.profile.unlock

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerWithRecyclerBinding

class PagerPageChangeListener(private val handler: AlbumGalleryDialog,
                              private val binding: PagerWithRecyclerBinding) : ViewPager2.OnPageChangeCallback()  {
    override fun onPageSelected(position: Int) {
        // With 3 pictures, page 7 maps to 1; an empty picture list makes the modulo throw.
        val realIndex = position % handler.pictures.size  // 使用取模确保索引有效
        val smpa = handler.smallPicAdapter
        smpa?.setSelectedPosition(realIndex)
        binding.recyclerView.smoothScrollToPosition(realIndex)
    }
}
