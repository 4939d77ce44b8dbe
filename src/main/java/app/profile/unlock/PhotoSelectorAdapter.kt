/*
 * Shows video-extra items as selectable thumbnails in a RecyclerView. Each bind shows the
 * highlight only on the row at the stored selected index, loads either a locked or an ordinary
 * cover, and attaches a click listener carrying that row's position. Selection changes go through
 * setSelectedIndex, which redraws every row so the old highlight clears.
 */
package app.profile.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProfileSmallBinding
import image.ImageLoader
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R

/**
 * 照片选择适配器
 *
 * 用于显示照片选择列表，支持：
 * 1. 显示照片缩略图
 * 2. 显示锁定状态
 * 3. 显示选中状态
 * 4. 处理点击事件
 *
 * @param items 照片列表
 * @param onItemClick 照片点击回调
 */
class PhotoSelectorAdapter(
    val items: List<VideoExtraItem>,
    val onItemClick: ((position: Int) -> Unit)?
) : RecyclerView.Adapter<PhotoSelectorAdapter.PhotoSelectorViewHolder>() {

    /**
     * 当前选中的位置
     */
    private var selectedIndex: Int = 0

    /**
     * 照片选择ViewHolder
     *
     * @param binding 视图绑定
     */
    class PhotoSelectorViewHolder(val binding: ItemProfileSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectorViewHolder {
        val binding = ItemProfileSmallBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PhotoSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoSelectorViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.selectView.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        // An item counts as locked only when it is secret and its unlockType flag is false;
        // otherwise the plain cover loads with the default placeholder.
        if (item.isSecret && !item.unlockType) {
            ImageLoader.loadLockedImage(
                view = binding.photo,
                url = item.cover
            )
            binding.lockIcon.visibility = View.VISIBLE
        } else {
            ImageLoader.loadImage(
                view = binding.photo,
                url = item.cover,
                placeholder = R.drawable.icon_profile_photo_big_default
            )
            binding.lockIcon.visibility = View.GONE
        }
        // A fresh listener is set on every bind so its captured position matches the item now
        // shown in this recycled holder.
        binding.root.setOnClickListener(PhotoSelectorClickListener(binding.root, this, position))
    }

    /**
     * 设置选中索引
     *
     * @param position 选中的位置
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        // A full refresh is used because both the previously selected row and the new one must
        // redraw.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
