/*
 * Holds the chat screen's partner and request state: bindUser stores the user, refreshes it and
 * subscribes to its online status, and the block, unblock and delete extensions read that user.
 */
package app.chat.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countdown.createLiveData
import app.system.ConversationService
import cb.FlowLaunchers
import app.main.CurrentUserHelper
import app.telvebex.android.worker.online.OnlineManagerHolder
import app.profile.unlock.ProfileRepository
import app.system.UserService
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.request.Gift
import com.database.repository.model.request.User
import org.slf4j.Logger
import org.slf4j.LoggerFactory

// Main ViewModel class
class MessageViewModel : ViewModel() {
    val logger: Logger = LoggerFactory.getLogger(MessageViewModel::class.java)

    /**
     * Created on first use and shared by every request extension.
     */
    val apiProvider: ProfileRepository by lazy { ProfileRepository() }

    init {
        createLiveData<Boolean>()
    }

    /**
     * blockState is posted by BlockSuccessHandler and unblockState by DeleteSuccessHandler.
     */
    val blockState: MutableLiveData<Boolean> = createLiveData()
    val unblockState: MutableLiveData<Boolean> = createLiveData()
    var giftLiveData: MutableLiveData<Gift> = MutableLiveData()
    /**
     * Must be set by bindUser before any request extension runs, or reading it throws.
     */
    lateinit var user: User
    @JvmField
    var onlineStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The same instance is added in bindUser and removed in clear, so clear must run to stop
     * online updates.
     */
    private val onlineListener = UserOnlineStatusListener(this)
    val userLiveData = MutableLiveData<User>()

    fun clear() {
        logger.debug("ViewModel clear")
        OnlineManagerHolder.manager.removeListener(onlineListener)
        super.onCleared()
    }

    fun bindUser(user: User) {
        this.user = user
        // Fake-girl users always show offline, whatever isOnlineBool says.
        onlineStatus.postValue(if (user.isFakeGirl) false else user.isOnlineBool)
        // The fresh copy replaces user only when the lookup returns one; a null result keeps the
        // passed user.
        UserService.getUser(user.uid) { user ->
            if (user != null) {
                this.user = user
                userLiveData.postValue(user)
                ConversationService.instance.updateUser(user)
            }
        }

        OnlineManagerHolder.manager.run {
            addListener(onlineListener)
            subscribe(user.mbxUid)
        }
    }

    fun startTalentV2(targetUid: String, source: String?) {
        FlowLaunchers.launchSync(this) {
            val request = TalentStartV2Request(
                CurrentUserHelper.currentToken.toString(),
                source,
                targetUid
            )
            apiProvider.run {
                attachToken(request)
                executeHttp { getApiService().talentStartV2(request) }
            }
        }
    }
}
