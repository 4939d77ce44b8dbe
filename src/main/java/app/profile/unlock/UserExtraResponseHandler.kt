/*
 * Fans a user-extra response out to the view model using only the first list entry. It posts
 * follow state and follower count, the video list, block flag, more section, hashtags and speech
 * sounds to separate LiveData. An empty list posts nothing, so observers keep their earlier
 * values.
 */
package app.profile.unlock

import com.database.repository.model.request.ProfileLike
import com.database.repository.model.request.UserExtraResp

class UserExtraResponseHandler(
    private val socialViewModel: ProfileViewModel,
) : (UserExtraResp) -> Unit {
    override fun invoke(response: UserExtraResp) {
        if (response.list.isNotEmpty()) {
            val data = response.list[0]
            // postValue can be called from any thread; the value reaches observers on the main
            // thread, and only the latest pending value is delivered.
            socialViewModel.likeLiveData.postValue(
                ProfileLike(
                    data.isFollowed,
                    data.followCount.followMeCount.toInt(),
                )
            )
            socialViewModel.videoExtrasLiveData.postValue(data.videoUrlList)
            socialViewModel.flagLiveData.postValue(data.profileBlock)
            socialViewModel.moreLiveData.postValue(data.profileMore)
            socialViewModel.tagsLiveData.postValue(data.profileHashTag)
            socialViewModel.speechSoundsLiveData.postValue(data.pcGirlSpeechSounds)
        }
    }

}
