/*
 * Reacts to the profile's tag list. A null or empty list hides the tags title and the tag list;
 * otherwise both are shown.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding

class ProfileTagsUpdater(private val binding: ProfileBinding,
                         private val activity: ProfileActivity) : (List<String>?) -> Unit  {
    override fun invoke(data: List<String>?) {
        if (data.isNullOrEmpty()) {
            binding.tvTags.visibility = View.GONE
            binding.llTags.visibility = View.GONE
        } else {
            binding.tvTags.visibility = View.VISIBLE
            binding.llTags.visibility = View.VISIBLE
            // A new adapter is built on every non-empty update.
            binding.llTags.adapter = ProfileTagAdapter(data, activity)
        }
    }
}
