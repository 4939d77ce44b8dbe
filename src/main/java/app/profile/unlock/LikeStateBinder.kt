/*
 * Shows the like button in one of two states. When liked, it shows a gift icon and hides the
 * count; otherwise it shows the like icon with the total.
 */
package app.profile.unlock

import android.view.View
import app.ui.binding.ProfileBinding
import com.database.repository.model.request.ProfileLike
import com.telvebex.android.R

internal class LikeStateBinder(
    private val binding: ProfileBinding,
) : Function1<ProfileLike?, Unit> {
    override fun invoke(like: ProfileLike?) {
        // A null value leaves every view as it was.
        if (like == null) return
        if (like.liked) {
            binding.likeIcon.setImageResource(R.drawable.icon_profile_gift)
            binding.tvLikeCount.visibility = View.GONE
            binding.llLike.visibility = View.VISIBLE
        } else {
            binding.llLike.visibility = View.GONE
            binding.likeIcon.setImageResource(R.drawable.icon_profile_like_btn)
            // totals is shown as plain digits; for example, 42 displays as "42".
            binding.tvLikeCount.text = like.totals.toString()
            binding.tvLikeCount.visibility = View.VISIBLE
        }
    }
}
