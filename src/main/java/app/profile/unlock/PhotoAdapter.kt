/*
 * Shows profile photos in a RecyclerView that seems endless and wraps around the picture list.
 * Locked secret photos get a locked image and an overlay row. Unlocked photos load the normal
 * thumbnail with a default placeholder. Each bind adds click listeners that hold this adapter: a
 * position listener on the image and a picture listener on the first title. The holder's binding
 * is built by hand from the inflated layout.
 */
package app.profile.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import image.loadLockedImage
import image.loadImage
import app.ui.binding.ImageTextRowBinding2
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R

internal class PhotoAdapter(
    val photoCount: Int,
    val pictures: List<UserPicture>,
    val onPhotoClick: (Int) -> Unit,
    val onLockClick: (UserPicture) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class PhotoViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoViewHolder
        // 取模循环
        val realPosition = position % pictures.size
        val picture = pictures[realPosition]
        viewHolder.binding.apply {
            // 加载图片
            if (picture.isSecret && !picture.unlockType) {
                image.loadLockedImage(picture.thumbnail)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                row.visibility = View.VISIBLE
            } else {
                // CENTER keeps the placeholder drawable at its own size, while loaded locked
                // images use CENTER_CROP.
                image.scaleType = ImageView.ScaleType.CENTER
                image.loadImage(
                    picture.thumbnail,
                    null,
                    R.drawable.icon_profile_photo_big_default,
                    10
                )
                row.visibility = View.GONE
            }
            // Every row shows the same total photoCount, not its own index.
            titleSecond.text = photoCount.toString()

            // 点击事件
            image.setOnClickListener(PositionClickListener(image, this@PhotoAdapter, realPosition))
            titleFirst.setOnClickListener(PictureClickListener(titleFirst, this@PhotoAdapter, picture))
        }
    }

    /**
     * Looks up the required child views in a fixed order, and missingId always holds the ID of the
     * view being checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_photo_layout,parent,false)
        var missingId = R.id.iv_photo
        val ivPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
        if (ivPhoto != null) {
            missingId = R.id.iv_profile_photo_lock
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_profile_photo_lock) != null) {
                missingId = R.id.ll_lock
                val llLock = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_lock)
                if (llLock != null) {
                    missingId = R.id.tv_profile_photo_lock
                    val tvProfilePhotoLock = ViewBindings.findChildViewById<TextView>(view, R.id.tv_profile_photo_lock)
                    if (tvProfilePhotoLock != null) {
                        missingId = R.id.tv_unlock_photo_coins
                        val tvUnlockPhotoCoins = ViewBindings.findChildViewById<TextView>(view, R.id.tv_unlock_photo_coins)
                        if (tvUnlockPhotoCoins != null) {
                            return PhotoViewHolder(
                                ImageTextRowBinding2(view as FrameLayout, ivPhoto, llLock, tvProfilePhotoLock, tvUnlockPhotoCoins)
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message names the first
        // view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The very large count lets the user keep scrolling while onBindViewHolder wraps positions
     * with the modulo.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
