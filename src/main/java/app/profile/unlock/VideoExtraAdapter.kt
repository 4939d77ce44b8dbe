/*
 * Shows video-extra items as image cards in a RecyclerView. Cards are inflated by hand and wrapped
 * in a CardImageBinding after each required child is checked. A locked item shows a locked cover,
 * a lock badge and the unlock price, and its click passes the item to onVideoClick; any other item
 * shows a play badge and its click passes its position to onPhotoClick.
 */
package app.profile.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import util.DensityUtils
import app.ui.binding.CardImageBinding
import image.ImageLoader
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R

/**
 * Profile video adapter
 */
internal class VideoExtraAdapter(
    val unlockCoins: Int,
    val items: List<VideoExtraItem>,
    val onPhotoClick: (position: Int) -> Unit,
    val onVideoClick: (item: VideoExtraItem) -> Unit
) : RecyclerView.Adapter<VideoExtraAdapter.VideoViewHolder>() {

    internal class VideoViewHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Locked means secret with unlockType false. Both branches set the badge, click listener
        // and price visibility, so a recycled card keeps nothing from its previous item.
        if (item.isSecret && !item.unlockType) {
            ImageLoader.loadLockedImage(
                view = binding.iconView,
                url = item.cover
            )
            binding.badgeView.setImageResource(R.drawable.icon_profile_photo_lock)
            binding.iconView.setOnClickListener(VideoItemClickListener(binding.iconView, this, item))
            // The price is the adapter-wide unlockCoins, the same for every locked card.
            binding.nameView.text = unlockCoins.toString()
            binding.nameView.visibility = View.VISIBLE
        } else {
            ImageLoader.loadImage(
                view = binding.iconView,
                url = item.cover
            )
            binding.badgeView.setImageResource(R.drawable.icon_profile_video_play)
            binding.iconView.setOnClickListener(VideoPositionClickListener(binding.iconView, this, position))
            binding.nameView.visibility = View.GONE
        }
        // update margin
        (holder.itemView.rootView.layoutParams as RecyclerView.LayoutParams).apply {
            // Every card but the first gets a 5 dp start gap; position 0 gets 0, so the row starts
            // flush.
            marginStart = if (position != 0) DensityUtils.dpToPx(5f) else 0
            // Setting the params back is what makes the changed margin take effect on the next
            // layout.
            holder.itemView.rootView.layoutParams = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent
        // only supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_album_layout, parent, false)
        // Children are checked in order; the first one absent throws a NullPointerException naming
        // its resource ID, and the root is cast to CardView.
        val photo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pic)
        if (photo != null) {
            val tips = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_tips)
            if (tips != null) {
                val lock = ViewBindings.findChildViewById<TextView>(view, R.id.tv_unlock_photo_coins)
                if (lock != null) {
                    val binding = CardImageBinding(
                        view as CardView,
                        photo,
                        tips,
                        lock
                    )
                    return VideoViewHolder(binding)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_unlock_photo_coins))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_tips))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_pic))
    }
}
