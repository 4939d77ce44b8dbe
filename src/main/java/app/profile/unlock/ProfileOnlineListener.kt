package app.profile.unlock

import app.telvebex.android.worker.online.OnlineStatusCallback
import java.util.HashMap

/** Posts the profile user's online flag; a fake girl always shows offline. */
class ProfileOnlineListener(private val viewModel: ProfileViewModel) : OnlineStatusCallback {
    override fun onStatusChanged(result: HashMap<String, Boolean>) {
        val online = result[viewModel.user.mbxUid] ?: return
        viewModel.boolLiveData.postValue(!viewModel.user.isFakeGirl && online)
    }
}
