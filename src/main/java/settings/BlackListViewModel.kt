/*
 * Holds the shown blocked users, a loading flag and one ProfileRepository that the load and
 * unblock calls share.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.unlock.ProfileRepository
import com.database.repository.model.request.BasicUserResp

class BlackListViewModel : ViewModel() {

    /**
     * The companion is the factory, so the repository is built on the first read of value.
     */
    val repository = lazy(BlackListRepositoryProvider)
    val resultList = MutableLiveData<MutableList<BasicUserResp>>()
    val loading = MutableLiveData<Boolean>()

    private companion object BlackListRepositoryProvider : () -> ProfileRepository {
        override fun invoke() = ProfileRepository()
    }
}
