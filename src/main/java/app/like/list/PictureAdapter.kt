/*
 * Shows a list of user pictures in a RecyclerView, binding each row by hand to a CardView layout
 * that holds a cover image and a lock badge. Secret pictures that are still locked load a locked
 * image and show the badge, while all others load normally with the badge gone. Every cover gets a
 * PictureClickListener that reports the row's position back through onItemClick, and every row
 * except the first gets a start margin.
 */
package app.like.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import util.dp
import image.loadImage
import image.loadLockedImage
import app.ui.binding.CardImageBinding2
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R

class PictureAdapter(
    private val pictures: List<UserPicture>,
    val onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Start margin before the dp conversion, given to every row except position 0.
     */
    private val margin = 5f

    class PictureViewHolder(val binding: CardImageBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_like_avatar, parent, false)
        /**
         * missingId is set before each lookup, so the exception names the first view absent from
         * the layout; for example, if iv_lock exists but iv_pic does not, the message names
         * iv_pic.
         */
        var missingId = R.id.iv_lock
        val ivLock = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_lock)
        if (ivLock != null) {
            missingId = R.id.iv_pic
            val ivPic = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pic)
            if (ivPic != null) {
                // The inflated root must be a CardView, or this cast throws.
                val viewBinding = CardImageBinding2(view as CardView, ivLock, ivPic)
                return PictureViewHolder(viewBinding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as PictureViewHolder)) {

            val picture = pictures[position]
            // Falls back to the full-size image when the thumbnail is null or empty.
            val imgUrl =
                if (picture.thumbnail.isNullOrEmpty())
                    picture.fullSize
                else
                    picture.thumbnail

            with(binding) {
                // A null value for either flag counts as unlocked, since only an exact true and
                // false match here.
                if (picture.isSecret == true && picture.unlockType == false) {
                    coverImage.loadLockedImage(imgUrl)
                    badgeImage.isVisible = true
                } else {
                    coverImage.loadImage(imgUrl)
                    badgeImage.isGone = true
                }
                // The position is fixed at bind time, and each bind replaces the previous
                // listener, so a recycled row reports its new position.
                coverImage.setOnClickListener(PictureClickListener(coverImage, this@PictureAdapter, position))
            }

            val layoutParams = itemView.rootView.layoutParams as RecyclerView.LayoutParams

            // Set on both branches because holders are recycled: a view first bound at position 0
            // and later reused further down gets its margin back.
            val marginStart: Int = if (position == 0) {
                0
            } else {
                margin.dp
            }

            layoutParams.marginStart = marginStart

            itemView.rootView.layoutParams = layoutParams
        }
    }

    override fun getItemCount(): Int = pictures.size
}
