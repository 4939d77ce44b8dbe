/*
 * Holds the viewed user's profile state and the network calls made from the profile screen.
 * Results land in the exposed MutableLiveData fields, which the screen can observe. Requests go
 * through the lazily made ProfileRepository, which attaches the session token before executing.
 * clear removes the online listener from the online manager.
 */
package app.profile.unlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.main.CurrentUserHelper
import util.AppLogHolder
import cb.launchFlow
import cb.httpLaunch
import cb.launchSync
import app.network.response.ApiResponse
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import app.telvebex.android.worker.online.OnlineManagerHolder

import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.body.UnlockVideoReq
import com.database.repository.model.request.Conversation
import com.database.repository.model.request.Gift
import com.database.repository.model.request.PcGirlSpeechSounds
import com.database.repository.model.request.ProfileLike
import com.database.repository.model.request.ProfileMore
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.User
import com.database.repository.model.request.VideoExtraItem

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.HashMap

class ProfileViewModel(
        var user: User,
    ) : ViewModel() {

    val logger: Logger = LoggerFactory.getLogger(ProfileViewModel::class.java)

    /**
     * Created on first use, so a ViewModel that makes no request never builds a repository.
     */
    val repo by lazy { ProfileRepository() }
    val likeLiveData = MutableLiveData<ProfileLike>()
    val videoExtrasLiveData = MutableLiveData<List<VideoExtraItem>>()
    val moreLiveData = MutableLiveData<List<ProfileMore>>()
    val tagsLiveData = MutableLiveData<List<String>>()
    val boolLiveData = MutableLiveData<Boolean>()
    val flagLiveData = MutableLiveData<Boolean>()
    val conversationLiveData = MutableLiveData<Conversation>()
    var giftLiveData = MutableLiveData<Gift>()
    var speechSoundsLiveData = MutableLiveData<PcGirlSpeechSounds>()
    /**
     * Built with this ViewModel as its argument; clear detaches it from the online manager.
     */
    val onlineListener = ProfileOnlineListener(this)

    /**
     * The framework does not call this by itself; it detaches the online listener, then runs
     * ViewModel.onCleared directly.
     */
    fun clear() {
        logger.debug("ViewModel clear")
        OnlineManagerHolder.manager.removeListener(onlineListener)
        super.onCleared()
    }

    /**
     * Opens the support web page over the current activity in the transparent style, passing
     * token, language, app id and the viewed user's uid as extra parameters, and creates the
     * parameter map if it is absent.
     */
    fun openCustomerService() {
        val token = CurrentUserHelper.currentToken
        val url = "https://support.example/inform"
        WebLauncher(url).apply {
            if (extraParams == null) {
                extraParams = HashMap()
            }
            extraParams!!.put("token", token)
            val lang = AppLogHolder.getLanguage()
            if (extraParams == null) {
                extraParams = HashMap()
            }
            extraParams!!.put("lang", lang)
            if (extraParams == null) {
                extraParams = HashMap()
            }
            extraParams!!.put("appid", "YOUR_APP_ID")
            val uid = "${user.uid}"
            if (extraParams == null) {
                extraParams = HashMap()
            }
            extraParams!!.put("uid", uid)
            activity = JoinApplication.instance!!.getCurrentActivity()
            style = WebViewActivity.Style.Trans
            open()
        }
    }

    fun requestLike() {
        // Without a session token no request is made and nothing is reported.
        val token = CurrentUserHelper.currentToken ?: return
        val req = TargetUidReq(token, user.uid, "profile")
        httpLaunch({
            repo.attachToken(req)
            repo.executeHttp(ProfileLikeCoroutine(repo, req))
        }) {
            // The success handler is built with this ViewModel; a failure is only logged.
            onSuccess = LikeSuccessHandler(this@ProfileViewModel)
            onError { logger.error("requestLike failed", it) }
        }
    }

    /**
     * Each call returns a new LiveData for one unlock request of the given media id, sent with the
     * current session token.
     */
    fun unlockVideoLiveData(mediaId: Int): LiveData<ApiResponse<UnlockVideoResp>> {
        return launchFlow {
            val req = UnlockVideoReq().apply {
                this.token = CurrentUserHelper.currentToken
                this.mediaId = mediaId
            }
            repo.executeHttp(UnlockVideoSuspendLambda(repo, req))
        }.asLiveData()
    }

    /**
     * The request carries the current session token first, then the given uid, then the passed
     * token as its third field; the call result is not stored anywhere.
     */
    fun talentStart(token: String, uid: String) {
        launchSync(
                block = {
                    val localToken = CurrentUserHelper.currentToken.toString()
                    val req = TalentStartV2Request(
                        localToken, uid , token
                    )
                    repo.attachToken(req)
                    repo.executeHttp(
                            TalentStartV2Coroutine(repo, req)
                    )
                }
            )
    }
}
