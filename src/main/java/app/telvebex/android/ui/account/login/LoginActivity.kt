/*
 * Login screen with Google sign-in and, in login mode, guest login, plus tappable terms and
 * privacy links in the policy text. The "action" extra sets the mode. "LOGIN" shows the guest
 * button and hides the back icon, and "BIND" shows loading and waits for app configuration through
 * GoogleLoginCallback. A Google sign-in result comes back in onActivityResult and is turned into a
 * Firebase credential. The flow then ends in onSuccess or onError of the SignInCallback. onSuccess
 * checks the token on the view model, whose loginState and rewardLiveData are observed in
 * onCreate.
 */
package app.telvebex.android.ui.account.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.countdown.setVisible
import app.entry.AppHolder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.webview.WebViewActivity
import app.main.AppConfigHelper
import app.main.GoogleSignInHelper
import app.main.SignInCompleteListener
import app.ui.binding.FrameImageBinding
import analytics.EventBuilder
import cb.launchSync
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import resource.getStringOrEmpty
import login.BackClickListener
import login.CheckGoogleLoginCoroutine
import login.GoogleLoginCallback
import login.GoogleLoginClickListener
import login.GuestLoginClickListener
import login.LoginStateObserver
import login.LoginViewModel
import login.RewardHandler
import org.slf4j.Logger

class LoginActivity : BaseActivity(),
  GoogleSignInHelper.SignInCallback {

  private val binding by lazy {
    val view = layoutInflater.inflate(R.layout.activity_login, null, false)
    // Tracks the required view looked up last, for the error message
    var missingId = R.id.back_view
    val backView = ViewBindings.findChildViewById<ImageView>(view, R.id.back_view)
    if (backView != null) {
      missingId = R.id.linearlayout_login_google
      val googleLayout =
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.linearlayout_login_google)
      if (googleLayout != null) {
        missingId = R.id.linearlayout_login_guest
        val guestLayout =
          ViewBindings.findChildViewById<FrameLayout>(view, R.id.linearlayout_login_guest)
        if (guestLayout != null) {
          missingId = R.id.tv_policy
          val policyView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_policy)
          if (policyView != null) {
            // This is reached only when all four required views exist. The binding is built once,
            // on first access, and also becomes the content view.
            return@lazy FrameImageBinding(
              view as FrameLayout,
              backView,
              googleLayout,
              guestLayout,
              policyView
            )
              .also {
                setContentView(it.root)
              }
          }
        }
      }
    }
    // This names the first required view that was not found, because missingId is moved forward
    // just before each lookup.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  private val viewModel by viewModels<LoginViewModel>()

  val presenter by lazy {
    GoogleSignInHelper(this, this)
  }

  private var isLoginMode: Boolean = false

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val helper = presenter
    // Result of the Google sign-in intent
    if (requestCode == 120) {
      val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
      val logger: Logger = GoogleSignInHelper.logger
      logger.debug("onActivityResult task:{}", task)
      try {
        // getResult throws ApiException when sign-in failed or was cancelled. That path reports
        // onError, prefixed with "exception", instead of signing in to Firebase.
        val idToken = task.getResult(ApiException::class.java).idToken
        val credential: AuthCredential = GoogleAuthProvider.getCredential(idToken, null)
        FirebaseAuth.getInstance().signInWithCredential(credential)
          .addOnCompleteListener(helper.activity, SignInCompleteListener(helper))
        logger.debug("google login result token received")
      } catch (e: ApiException) {
        GoogleSignInHelper.logger.debug("google login error:{}", e.toString())
        helper.callback.onError("exception" + e.message)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    EventBuilder("LOGIN_PAGE")
      .dispatch()

    val accountType = intent.getStringExtra("action")
    // Any other value, including a missing extra, leaves guest login hidden and the back icon
    // shown.
    isLoginMode = accountType == "LOGIN"

    getLoginViewModel().replaceLogin = isLoginMode

    if (accountType == "BIND") {
      showLoading()
      AppConfigHelper.whenInitialized(GoogleLoginCallback(this))
    }

    val loginTips: String = getStringOrEmpty(
      R.string.login_tips
    )
    val terms: String = getStringOrEmpty(
      R.string.login_terms
    )
    val privacy: String = getStringOrEmpty(
      R.string.login_privacy
    )
    // Both indexOf calls find the first match. For example, with tips "By continuing you agree to
    // Terms and Privacy", terms "Terms" starts at 27 and its span covers 27 to 32, end exclusive.
    val termsStartIndex: Int = loginTips.indexOf(terms)
    val privacyStartIndex: Int = loginTips.indexOf(privacy)
    val spannableString = SpannableStringBuilder(loginTips)
    // Links are added only if both phrases occur in the tips text. If either is missing, the whole
    // text is shown without links.
    if (termsStartIndex != -1 && privacyStartIndex != -1) {
      spannableString.setSpan(
        TermsClickableSpan(),
        termsStartIndex,
        termsStartIndex + terms.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      spannableString.setSpan(
        PrivacyClickableSpan(),
        privacyStartIndex,
        privacyStartIndex + privacy.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    // LinkMovementMethod is what sends taps to the ClickableSpans, and the transparent highlight
    // hides the tap highlight on the linked text.
    binding.titleView.highlightColor = Color.TRANSPARENT
    binding.titleView.text = spannableString
    binding.titleView.movementMethod = LinkMovementMethod.getInstance()

    binding.rightContainer.setVisible(isLoginMode)
    binding.iconView.setVisible(!isLoginMode)

    binding.leftContainer.setOnClickListener(
      GoogleLoginClickListener(binding.leftContainer, this)
    )
    binding.rightContainer.setOnClickListener(
      GuestLoginClickListener(binding.rightContainer, this)
    )
    binding.iconView.setOnClickListener(
      BackClickListener(binding.iconView, this)
    )


    getLoginViewModel().loginState.observe(
      this,
      Observer(LoginStateObserver(this))
    )

    getLoginViewModel().rewardLiveData.observe(this, Observer(RewardHandler(this)))
  }

  /**
   * This logs the successful token event, then verifies the token through
   * CheckGoogleLoginCoroutine on the view model while loading is shown.
   */
  override fun onSuccess(token: String) {
    showLoading()

    val event = EventBuilder("LOGIN_GOOGLE_TOKEN")
    event.params["result"] = "success"
    event.dispatch()

    getLoginViewModel().launchSync(
      CheckGoogleLoginCoroutine(getLoginViewModel(), token, null)
    )
  }

  /**
   * This logs the failure reason, hides any loading shown by onSuccess or the BIND path, and shows
   * a failure toast.
   */
  override fun onError(message: String) {
    val event = EventBuilder("LOGIN_GOOGLE_TOKEN")
    event.params["result"] = "failed"
    event.params["failed_reason"] = message
    event.dispatch()

    dismissLoading()
    ToastUtils.b(R.string.log_in_failed)
  }

  override fun initImmersionBar() {
    val immersionBar = ImmersionBar.u(this)
    immersionBar.o(R.color.commonPageBackground)
    immersionBar.p(true)
    immersionBar.n.c = 0
    immersionBar.r(R.id.back_view).h()
  }

  /**
   * Both policy spans open their page through this, passing the URL and title as extras.
   */
  fun openWebPage(url: String, title: String) {
    val intent = Intent(this, WebViewActivity::class.java)
    val bundle = Bundle()
    bundle.putString("LOAD_URL", url)
    bundle.putString("TITLE_TEXT", title)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  fun getLoginViewModel(): LoginViewModel {
    return viewModel
  }

  /**
   * This styles the privacy phrase as an underlined link in the app's link color. A tap opens the
   * privacy page with the localized title. TermsClickableSpan does the same for the terms page.
   */
  inner class PrivacyClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
      // Each tap resets the TextView background to transparent before the page opens.
      widget.setBackgroundColor(Color.TRANSPARENT)
      openWebPage(
        "https://www.legal.example/privacy.html",
        AppHolder.mContext.getString(R.string.login_privacy)
      )
    }

    override fun updateDrawState(ds: TextPaint) {
      // super applies the default link style first, and then the color is replaced and the
      // underline is turned on.
      super.updateDrawState(ds)
      ds.color =
        ContextCompat.getColor(AppHolder.mContext, R.color.color_0079fa)
      ds.isUnderlineText = true
    }
  }

  inner class TermsClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
      widget.setBackgroundColor(Color.TRANSPARENT)
      openWebPage(
        "https://www.legal.example/eula.html",
        AppHolder.mContext.getString(R.string.login_terms)
      )
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.color =
        ContextCompat.getColor(AppHolder.mContext, R.color.color_0079fa)
      ds.isUnderlineText = true
    }
  }

  companion object {

    private const val DEFAULT_FLAG = 0
    const val stableFlags = 0

    /**
     * Finishing after starting main removes login from the back stack, so back from main does not
     * return here.
     */
    fun navigateToMain(activity: LoginActivity) {
      activity.startActivity(Intent(activity, MainActivity::class.java))
      activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
      activity.finish()
    }
  }
}
