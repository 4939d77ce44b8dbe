/*
 * Shows a list of UserPicture items as image cards, each loaded from its thumbnail or, failing
 * that, its full-size image. Secret pictures that are not unlocked load through the locked loader
 * with a lock view shown. Each card's picture view gets a PictureClickListener that reports the
 * card's position to onPictureClick.
 */
package app.chat.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import util.DensityUtils
import image.ImageLoader
import app.ui.binding.CardImagePairBinding
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R

class PictureAdapter(
    val data: List<UserPicture>,
    onPictureClick: (Int) -> Unit
) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {
    val onPictureClick: (Int) -> Unit
    /**
     * Start margin in dp, converted to pixels on each bind; the first card gets none.
     */
    val thumbnailMargin = 16f

    init {
        this.onPictureClick = onPictureClick
    }

    /**
     * Requires the lock and picture views to exist and reports the first missing id in the
     * exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_avatar, parent, false)
        var missingId = R.id.iv_lock
        val lockView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_lock)
        if (lockView != null) {
            missingId = R.id.iv_pic
            val picView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pic)
            if (picView != null) {
                val binding = CardImagePairBinding(view as CardView, lockView, picView)
                return PictureViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val info = data[position]
        val picture: String?
        picture = if (!info.thumbnail.isNullOrEmpty()) {
            info.thumbnail
        } else {
            info.fullSize
        }

        holder.binding.apply {
            // Locked pictures show the lock view; all others remove it from layout with GONE, so a
            // recycled card never keeps a stale lock.
            if (info.isSecret && !info.unlockType) {
                ImageLoader.loadLockedImage(imageRight, picture)
                imageLeft.setVisibility(View.VISIBLE)
            } else {
                ImageLoader.loadImage(holder.binding.imageRight, picture)
                imageLeft.setVisibility(View.GONE)
            }
            // The position is captured at bind time, so a tap reports the index from this card's
            // latest bind.
            holder.binding.imageRight.setOnClickListener(
                PictureClickListener(
                    holder.binding.imageRight, this@PictureAdapter, position
                )
            )
            val root = holder.itemView.rootView
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            // Example: position 0 gets no start margin, position 3 gets 16 dp in pixels;
            // reassigning layoutParams makes the view apply the change, and the cast throws if the
            // params are not RecyclerView.LayoutParams.
            layoutParams.marginStart = if (position == 0) 0 else DensityUtils.dpToPx(thumbnailMargin)
            root.layoutParams = layoutParams

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class PictureViewHolder( val binding: CardImagePairBinding) :
        RecyclerView.ViewHolder(binding.root)
}
