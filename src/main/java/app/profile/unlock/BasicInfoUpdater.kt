/*
 * Shows or hides the basic-information title and its list together from a callback argument: a
 * null or empty list hides both, otherwise both show and a new adapter holds the entries.
 */
package app.profile.unlock

import com.database.repository.model.request.ProfileMore
import android.view.View

import app.ui.binding.ProfileBinding

internal class BasicInfoUpdater(
        val binding: ProfileBinding,
    ): (List<ProfileMore>?) -> Unit {
    override fun invoke(everyInfos: List<ProfileMore>?) {
        if (everyInfos.isNullOrEmpty()){
            binding.tvBasicInformation.visibility = View.GONE
            binding.rlvBasicInfos.visibility = View.GONE
        }else{
            binding.tvBasicInformation.visibility = View.VISIBLE
            binding.rlvBasicInfos.visibility = View.VISIBLE
            binding.rlvBasicInfos.adapter = ProfileMoreAdapter(everyInfos)
        }

    }
}
