/*
 * Holds the edit-profile screen's state: it copies the stored current user into LiveData fields on
 * creation, decides whether saving should be enabled, and sends the edited birthday, emotional and
 * first name to the profile API. Results reach the screen through resultCode (4 success, 5 invalid
 * first name, 3 any other failure) and updateDone. hasChanges needs currentUser, which is set only
 * when a current user exists at construction.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.CurrentUserHelper
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.observers.LazyLogger
import app.profile.unlock.ProfileRepository
import app.profile.unlock.UpdateUserProfileSuspendLambda
import com.database.repository.model.body.SetMyInfoReq
import com.database.repository.model.request.MineUser
import com.database.repository.model.request.SetMyInfoResp
import org.slf4j.Logger
import java.io.File

class EditProfileViewModel : ViewModel() {
    /**
     * Set only in init when CurrentUserHelper has a user; reading it otherwise throws, which is
     * why hasChanges checks isInitialized first.
     */
    lateinit var currentUser: MineUser

    val saveEnabled: MutableLiveData<Boolean?> = MutableLiveData()

    val emotional = MutableLiveData<String?>()
    val age = MutableLiveData<Int>()
    val firstName = MutableLiveData<String?>()
    val miniAvatar = MutableLiveData<String?>()
    val logger: Logger by lazy(LazyLogger(EditProfileViewModel::class.java))
    val resultCode = MutableLiveData<Int>()

    val updateDone = MutableLiveData<Boolean>()
    /**
     * Always true, so refreshSaveEnabled depends only on field changes and the avatar file.
     */
    val isEditable = true
    val apiClient: ProfileRepository by lazy { ProfileRepository() }

    /**
     * A chosen avatar image; when non-null, saving is enabled even with no field changes.
     */
    var avatarFile: File? = null

    var birthday: String? = null

    init {
        // The fields use postValue, so their .value stays unset until the main thread runs the
        // posted task, while birthday is assigned at once.
        CurrentUserHelper.currentUser?.let { mine ->
            currentUser = mine
            emotional.postValue(mine.emotional)
            age.postValue(mine.age)
            firstName.postValue(mine.firstName)
            miniAvatar.postValue(mine.miniAvatar)
            birthday = mine.birthday
        }
    }

    fun refreshSaveEnabled() {
        var needSave = hasChanges() || avatarFile != null
        needSave = needSave && isEditable
        saveEnabled.postValue(needSave)
    }

    /**
     * true if make any change
     */
    fun hasChanges(): Boolean {
        if (!this::currentUser.isInitialized) {
            logger.debug("mCurrentUser is unInitialized")
            return false
        }
        // A non-empty birthday counts as a change only when it differs from the stored one; age
        // and miniAvatar are not compared.
        return (emotional.value != currentUser.emotional ||
                (birthday?.isEmpty() == false && birthday != currentUser.birthday)) ||
                firstName.value != currentUser.firstName
    }

    /**
     * api请求
     */
    suspend fun updateUser() {
        // The request carries all current field values, not only the changed ones, plus the
        // current token.
        val request = SetMyInfoReq().apply {
            this.birthday = this@EditProfileViewModel.birthday
            this.emotional = this@EditProfileViewModel.emotional.value
            this.firstName = this@EditProfileViewModel.firstName.value
            this.token = CurrentUserHelper.currentToken
        }
        apiClient.attachToken(request)
        val response = apiClient.safeApiCall(UpdateUserProfileSuspendLambda(apiClient, request))
        if (response is ApiSuccessResponse) {
            resultCode.postValue(4)
            updateDone.postValue(true)
            // On success the returned user, if any, is stored as the current user.
            val result = response.response?.user
            if (result != null) {
                CurrentUserHelper.storeUser(result)
            }
        }else if (response is ApiFailedResponse){
            // Error code 2 with first-name reasons posts code 5 and disables save; other failed
            // responses post code 3.
            if (response.errorCode == 2) {
                val data = response.data as SetMyInfoResp?
                if (data?.mInvalidParamResponse?.invalidFirstNameReasons != null) {
                    resultCode.postValue(5)
                    saveEnabled.postValue(false)
                    return
                }
            }
            resultCode.postValue(3)
        }else {
            resultCode.postValue(3)
        }
    }
}
