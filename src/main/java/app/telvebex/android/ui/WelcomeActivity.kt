/*
 * A launch screen that stores a deep link's source parameter, starts a guest login and routes on
 * the resulting login state. Restore and error states open LoginActivity with the action LOGIN.
 * Success and auto states open MainActivity, and the auto state also passes the launch intent's
 * extras along. Every state sends an APP_START event carrying the login status, the resolved
 * method and whether notifications are enabled. States that match no case send only the event and
 * stay on this screen. It also refreshes the app config, and the result of that refresh may
 * schedule the rate-us prompt.
 */
package app.telvebex.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import analytics.EventBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.mian.MainActivity
import com.database.repository.model.request.NotificationSource
import com.database.repository.state.LoginState
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import app.main.AppConfigHelper
import login.LoginViewModel
import org.slf4j.LoggerFactory
import rateus.RateUsManager
import util.AppPreferences
import util.DelayedTasks
import util.JsonUtils
import util.NotificationUtil
import videocall.PcMomentoManager

class WelcomeActivity : BaseActivity() {

    private val logger = LoggerFactory.getLogger(WelcomeActivity::class.java)

    /**
     * Supplies the loginState stream observed in onCreate and the guestLogin call that drives it.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun initImmersionBar() {
        // Set up the system bars for this screen
        val immersionBar = ImmersionBar.with(this)
        val barParams = immersionBar.n
        barParams.c = 0
        barParams.g = true
        immersionBar.d(true)
        immersionBar.p(true)
        immersionBar.h()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            // When the launch intent carries a URI, its source query parameter is saved under
            // DEEP_LINK_SOURCE, which may store null if the parameter is absent.
            if (intent != null) {
                if (intent.data != null) {
                    val data: Uri = intent.data!!
                    logger.error("deep link :{}", data.getQueryParameter("source"))
                    AppPreferences.getInstance().putString("DEEP_LINK_SOURCE", data.getQueryParameter("source"))
                }
            }
        } catch (e: Exception) {

        }
        // Clears the in-room flag on every launch.
        PcMomentoManager.setInRoomState(false)
        viewModel.loginState.observe(this) { mLoginState ->
            logger.debug("mLoginState $mLoginState")
            when (mLoginState) {
                // Restore and error take the same route: LoginActivity with the action LOGIN, this
                // screen finished, and login_status false.
                LoginState.LoginRestore -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("action", "LOGIN")
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                    val event = EventBuilder("APP_START")
                    event.put("login_status", "false")
                    event.put("method", resolveLoginMethod())
                    event.put("push", NotificationUtil.isNotificationEnabled(this).toString())
                    event.send()
                }

                LoginState.LoginSuccess -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                    val event = EventBuilder("APP_START")
                    event.put("login_status", "true")
                    event.put("method", resolveLoginMethod())
                    event.put("push", NotificationUtil.isNotificationEnabled(this).toString())
                    event.send()
                }

                // The extras are forwarded so that MainActivity receives the same payload this
                // activity was launched with, such as a notification's data extra.
                LoginState.LoginAuto -> {
                    val intent = Intent(this, MainActivity::class.java)
                    val extras = getIntent().extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                    val event = EventBuilder("APP_START")
                    event.put("login_status", "true")
                    event.put("method", resolveLoginMethod())
                    event.put("push", NotificationUtil.isNotificationEnabled(this).toString())
                    event.send()
                }

                LoginState.LoginError -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("action", "LOGIN")
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                    val event = EventBuilder("APP_START")
                    event.put("login_status", "false")
                    event.put("method", resolveLoginMethod())
                    event.put("push", NotificationUtil.isNotificationEnabled(this).toString())
                    event.send()
                }

                else -> {
                    val event = EventBuilder("APP_START")
                    event.put("login_status", "false")
                    event.put("method", resolveLoginMethod())
                    event.put("push", NotificationUtil.isNotificationEnabled(this).toString())
                    event.send()
                }
            }
        }
        // Login is started only after the observer is registered, and navigation waits for the
        // state it emits.
        viewModel.guestLogin()
        // The observer receives whether the feature is enabled once the config refresh reports
        // back.
        AppConfigHelper.refreshAppConfig(RateUsObserver)
    }

    /**
     * A stateless singleton used as the callback, so no reference to this activity is held.
     */
    object RateUsObserver : (Boolean) -> Unit {
        override fun invoke(enabled: Boolean) {
            if (enabled) {
                val manager = RateUsManager.instance
                // Schedule the rate-us prompt after the configured delay unless it was already shown
                if (AppConfigHelper.praiseGuidance > 0 && !AppPreferences.getInstance().preferences.getBoolean("SHOW_RATE_US", false)) {
                    manager.delayMillis = AppConfigHelper.praiseGuidance.toLong() * 1000
                    DelayedTasks.schedule(manager.showTask, manager.delayMillis)
                }
            }
        }
    }

    /**
     * Parses the data extra as a NotificationSource and reports notification when its source is
     * non-empty. Missing extras, missing data or a parse failure all fall through to manual_login.
     */
    private fun resolveLoginMethod(): String {
        try {
            val source = JsonUtils.fromJson(this.intent.extras!!.getString("data"), NotificationSource::class.java)?.getSource()
            if (!source.isNullOrEmpty()) {
                return "notification"
            }
        } catch (e: Exception) {
        }
        return "manual_login"
    }
}
