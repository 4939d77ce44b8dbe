/*
 * Binds a list of profile photo thumbnails with one highlighted selection. Each bound row gets a
 * PhotoClickListener that reports its position back through setSelectedPosition, which moves the
 * highlight and rebinds every row. Secret photos not yet unlocked load through the locked-image
 * path and show a lock icon.
 */
package app.profile.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemProfileSmallBinding
import image.ImageLoader
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R

class PhotoAdapter2(
    private val photos: List<UserPicture>,
    val onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<PhotoAdapter2.PhotoViewHolder>() {

    /**
     * Starts at 0, so the first photo shows as selected before any click.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class PhotoViewHolder(val binding: ItemProfileSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            ItemProfileSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        with(holder.binding) {
            selectView.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            // A photo counts as locked only when it is secret and unlockType is false.
            if (photo.isSecret && !photo.unlockType) {
                ImageLoader.loadLockedImage(this.photo, photo.thumbnail)
                lockIcon.visibility = View.VISIBLE
            } else {
                ImageLoader.loadImage(this.photo, photo.thumbnail, null, R.drawable.icon_tp_list_card_default, 10)
                lockIcon.visibility = View.GONE
            }

            // A new listener is set on each bind, capturing this row's position.
            root.setOnClickListener(PhotoClickListener(root, this@PhotoAdapter2, position))
        }
    }
}
