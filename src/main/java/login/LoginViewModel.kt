/*
 * Drives the login screen and reports outcomes through loginState, plus rewardLiveData after a
 * migration. checkGoogleLogin either logs in directly when replaceLogin is set, or first asks the
 * server for a migration check. That check then leads to a migration, a login, or a restore state
 * that leaves pendingEmail and restoreDate behind for the screen. guestLogin starts from any saved
 * token: with one it refreshes the current user, and without one it creates a guest session.
 * Successful logins hand the returned user to CurrentUserHelper.login, and all repository calls
 * share one lazily created LoginRepository.
 */
package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.CurrentUserHelper
import app.model.request.BindAccountRequest
import app.model.request.LoginRequest
import app.model.request.MigrationRequest
import app.network.response.ApiErrorResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.telvebex.android.repository.model.body.GuestLoginRequest
import analytics.EventBuilder
import cb.FlowLaunchers
import com.database.repository.model.request.LoginResponse
import com.database.repository.model.request.MigrationCheckResponse
import com.database.repository.model.request.Reward
import com.database.repository.state.LoginState
import util.AppPreferences
import util.TimeUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoginViewModel : ViewModel() {

    /**
     * Written with postValue from coroutines, so observers receive it on the main thread. A
     * successful migration is the only path that finishes without posting here; it publishes to
     * rewardLiveData instead.
     */
    val loginState = MutableLiveData<LoginState>()
    val rewardLiveData = MutableLiveData<Reward?>()

    private val repositoryLazy by lazy {
        LoginRepository()
    }
    /**
     * When true, checkGoogleLogin skips the migration check and logs straight in; doLogin also
     * reads it to choose which success state to post.
     */
    var replaceLogin = false

    /**
     * Set together with restoreDate, and only just before LoginRestore is posted, so the restore
     * screen can read the account and the formatted deleteAt time.
     */
    var pendingEmail = ""
    var restoreDate: String = ""

    fun checkGoogleLogin(email: String) {
        FlowLaunchers.launchSync(this) {
            if (replaceLogin) {
                //如果是Google帳號和帳號綁定則不需要migration
                doLogin(email)
                return@launchSync
            }

            // The migration request carries the Google email as its login token together with the
            // current session token.
            val request = MigrationRequest()
            request.setLoginToken(email)
            request.token = CurrentUserHelper.currentToken
            val response = getRepository().migrationCheck(request)
            logger.error("migrationCheck:$response")
            // Success continues to doMigration, and error code 73 is the only failure that can
            // still reach a login. Any other failure code or response type posts LoginError.
            when (response) {
                is ApiSuccessResponse -> doMigration(response)
                is ApiFailedResponse -> {
                    when (response.errorCode) {
                        73 -> {
                            val data = response.data as MigrationCheckResponse?
                            val deleteAt = data?.loginUser?.deleteAt
                            // deleteAt is compared with TimeUtils.now() divided by 1000. For
                            // example, deleteAt 1,700,000,100 against now 1,700,000,000,000 gives
                            // 1,700,000,000, so the restore state is posted. A past or missing
                            // deleteAt falls through to doLogin.
                            if (deleteAt != null && deleteAt > TimeUtils.now() / 1000) {
                                pendingEmail = email
                                restoreDate = TimeUtils.getSecondDateFromTimeStampUTC(deleteAt)
                                loginState.postValue(LoginState.LoginRestore)
                                return@launchSync
                            }
                            doLogin(email)
                        }
                        else -> loginState.postValue(LoginState.LoginError)
                    }
                }
                else -> loginState.postValue(LoginState.LoginError)
            }
        }
    }


    /**
     * Logs in with the email as a type-2 token, then reports analytics. SIGNUP_LOGIN is sent only
     * on success, and LOGIN_GOOGLE_VERIFY on every outcome except the early return for restore.
     */
    private suspend fun doLogin(email: String) {

        val request = LoginRequest().apply {
            setLoginToken(email)
            setType(2)
        }
        val data = getRepository().login(request)
        // 這邊是當用戶透過 Google 登入的事件。
        var eventResult: String = "new"
        var eventErrorMsg: String? = null
        when (data) {
            is ApiSuccessResponse -> {
                val deleteAt: Long? = data.response.user?.deleteAt
                // Unlike the migration-check path, any positive deleteAt triggers the restore
                // state here, whatever the current time.
                if (deleteAt != null && deleteAt > 0) {
                    pendingEmail = email
                    restoreDate = TimeUtils.getSecondDateFromTimeStampUTC(deleteAt)
                    loginState.postValue(LoginState.LoginRestore)
                    return
                }

                // The result is old for returning users and new otherwise, and send() runs in
                // addition to dispatch() only for new registrations.
                EventBuilder("SIGNUP_LOGIN").apply {
                    params["result"] = when {
                        !data.response.isNewRegistration -> "old"
                        else -> "new"
                    }
                    params["method"] = "google"
                    dispatch()
                    if (data.response.isNewRegistration) {
                        send()
                    }
                }
                CurrentUserHelper.login(data.data!!.user!!)
                loginState.postValue(if (replaceLogin) LoginState.LoginSuccess else LoginState.ReplaceLoginSuccess)

                // Ends as old for existing users, as new_incomplete for new but incomplete
                // registrations, and keeps the initial new for complete new registrations.
                eventResult = when {
                    !data.response.isNewRegistration -> "old"
                    !data.response.isComplete -> "new_incomplete"
                    else -> eventResult
                }
            }
            is ApiFailedResponse -> {
                loginState.postValue(LoginState.LoginError)
                // Listed error codes map to fixed result labels, and any unlisted code reports
                // failed.
                eventResult = when (data.errorCode) {
                    56 -> "device_invalid"
                    76 -> "block_login_for_refound"
                    62 -> "device_age_invalid"
                    else -> "failed"
                }
            }
            is ApiErrorResponse -> {
                loginState.postValue(LoginState.LoginError)
                // Only the exception path records a message, and it is added to the event only
                // when it is non-empty.
                eventErrorMsg = data.throwable.message
                eventResult = "error"
            }
            else -> {
                loginState.postValue(LoginState.LoginError)
                eventResult = "error"
            }
        }
        EventBuilder("LOGIN_GOOGLE_VERIFY").apply {
            params["result"] = eventResult
            if (!eventErrorMsg.isNullOrEmpty()) {
                params["msg"] = eventErrorMsg
            }
            dispatch()
        }
    }

    /**
     * Binds the current session token to the registerToken returned by the migration check. On
     * success it logs in the returned user and publishes its reward, which may be null, without
     * posting to loginState.
     */
    private suspend fun doMigration(response: ApiSuccessResponse<MigrationCheckResponse>) {
        val request = BindAccountRequest()
        request.setToken(CurrentUserHelper.currentToken)
        request.setTypeMigrate()
        request.setRegisterToken(response.response.registerToken)

        val registerResponse = getRepository().registerWithMigrate(request)
        logger.error("registerWithMigrate:$registerResponse")
        when (registerResponse) {
            is ApiSuccessResponse -> {
                CurrentUserHelper.login(registerResponse.data!!.user!!)
                rewardLiveData.postValue(registerResponse.data!!.reward)
            }
            else -> {
                loginState.postValue(LoginState.LoginError)
            }
        }
    }

    private fun getRepository(): LoginRepository {
        return repositoryLazy
    }

    /**
     * 處理 user 的 token，增加 guest login
     */
    fun guestLogin() {
        // Two flags are kept because the read runs inside runCatching. If reading preferences
        // throws, both flags stay false and the guest-login branch below runs.
        var haveNoToken = false
        var haveToken = false

        runCatching {
            CurrentUserHelper.currentToken = AppPreferences.getInstance().getString("CURRENT_USER_TOKEN")
            haveNoToken = CurrentUserHelper.currentToken.isNullOrEmpty()
            haveToken = !haveNoToken
        }

        // With a stored token the user is refreshed rather than logged in again, and the
        // callback's boolean chooses LoginAuto or LoginError.
        if (haveToken) { // 自动登入
            FlowLaunchers.launchSync(this) {
                CurrentUserHelper.refreshUser(true) {
                    if (it) {
                        loginState.postValue(LoginState.LoginAuto)
                    } else {
                        loginState.postValue(LoginState.LoginError)
                    }
                }
            }
            logger.info("LoginAuto success")
        } else {
            // With no token, a default GuestLoginRequest asks for a new guest session. httpLaunch
            // routes the result to onError or onSuccess, and onSuccess logs in the returned user.
            FlowLaunchers.httpLaunch(this, {
                getRepository().guestLogin(
                    GuestLoginRequest()
                )
            }, {
                onError {
                    loginState.postValue(LoginState.LoginError)
                }
                onSuccess {
                    CurrentUserHelper.login(it.user!!)
                    loginState.postValue(LoginState.LoginSuccess)
                }
            })
        }
    }

    val logger: Logger = LoggerFactory.getLogger(LoginViewModel::class.java)
}
