/*
 * Hosts a three-step account deletion flow (tips, then reasons, then check) as fragments added to
 * one container. Each page reports clicks through the Provider interface, and onNext maps the
 * page's fragmentTag to the next tag. On the check page it instead builds a deletion request from
 * the chosen reason and the current token and launches it on the view model. fragmentsByTag keeps
 * one instance per tag, and onCreate refills it from fragments the manager restored, so a
 * recreated activity reuses them instead of adding copies. The outcome arrives through
 * deleteResult, which is observed with DeleteAccountCallback.
 */
package app.telvebex.android.ui.account.delete

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.countdown.setVisible
import app.telvebex.android.base.BaseActivity
import app.ui.binding.FramePairBinding
import app.ui.listener.DeleteAccountCallback
import app.ui.listener.DeleteAccountCheckFragment
import app.ui.listener.DeleteAccountCoroutine
import app.ui.listener.DeleteAccountViewModel
import app.ui.listener.DeleteRequestConfigurer
import app.ui.listener.ReasonFragment
import app.ui.listener.TipsFragment
import analytics.EventBuilder
import app.main.CurrentUserHelper
import cb.httpLaunch
import com.database.repository.model.body.ScheduleDeleteAccountReq
import com.telvebex.android.R

class DeleteAccountActivity : BaseActivity(),
  BaseDeleteAccountFragment.Provider {

  private val binding by lazy {
    val view = this.layoutInflater.inflate(R.layout.activity_delete_account, null, false)
      ?: throw NullPointerException("rootView")
    // The root layout is also the fragment container
    val layout = view as FrameLayout
    FramePairBinding(layout, layout)
      .also {
        this.setContentView(it.root)
      }
  }

  private val fragmentsByTag = mutableMapOf<String, BaseDeleteAccountFragment>()

  private val viewModel by viewModels<DeleteAccountViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Touching binding here inflates the layout and sets it as the content view, so it must happen
    // before any fragment is added to the container.
    binding.overlay.setVisible(true)

    val fragments = this.supportFragmentManager.fragments
    fragments.forEach {
      when (it) {
        is TipsFragment -> fragmentsByTag["tips"] = it
        is ReasonFragment -> fragmentsByTag["reasons"] = it
        is DeleteAccountCheckFragment -> fragmentsByTag["check"] = it
      }
    }

    // Tips is added without a back stack entry, so back from tips finishes the activity instead of
    // popping. If tips was restored, it is already added and nothing happens.
    showFragment("tips", false)

    viewModel.deleteResult.observe(this, Observer(DeleteAccountCallback(this)))
    EventBuilder("DELETE_ACCOUNT_PAGE_SHOW")
      .dispatch()
  }


  override fun onNext(fragment: BaseDeleteAccountFragment) {
    val next = when (fragment.fragmentTag) {
      "tips" -> "reasons"
      "reasons" -> "check"
      "check" -> {
        showLoading()
        EventBuilder("DELETE_ACCOUNT_SUBMIT")
          .dispatch()
        // The reasons page may never have been created; getFragment would then create a fresh one,
        // and its reason is what gets sent.
        val reason =
          getFragment("reasons") as ReasonFragment?
        val req = ScheduleDeleteAccountReq(reason?.reason)
          .apply {
            token = CurrentUserHelper.currentToken
          }
        viewModel.httpLaunch(DeleteAccountCoroutine(viewModel, req, null),
          DeleteRequestConfigurer(viewModel))
        // This returns before showFragment, so the check page stays on screen while the request
        // runs.
        return
      }
      else -> null
    }

    // Any tag other than the three known ones gives null here, and the !! then throws.
    showFragment(next!!, true)
  }

  override fun onBack(fragment: BaseDeleteAccountFragment?) {
    // Reasons and check were added with a back stack entry, so popping returns to the previous
    // page. A null or unknown tag does nothing.
    when (fragment?.fragmentTag) {
      "tips" -> finish()
      "reasons", "check" -> supportFragmentManager.popBackStack()
    }
  }

  override fun onClose() {
    finish()
  }

  fun getFragment(tag: String): BaseDeleteAccountFragment? {
    // getOrPut stores the new instance under its tag. For an unknown tag, the return exits before
    // anything is stored, so the result is null.
    return fragmentsByTag.getOrPut(tag) {
      when (tag) {
        "tips" -> TipsFragment()
        "reasons" -> ReasonFragment()
        "check" -> DeleteAccountCheckFragment()
        else -> null
      } ?: return null
    }
  }

  fun showFragment(tag: String, addBackstack: Boolean) {
    val fragment = getFragment(tag) ?: return
    // This skips pages the manager already holds, such as restored ones, so the same fragment is
    // never added twice.
    if (fragment.isAdded) {
      return
    }
    val fragmentTransaction = supportFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.enter_from_right,
        R.anim.exit_from_middle_to_right,
        R.anim.enter_from_right,
        R.anim.exit_from_middle_to_right
      )
      .add(R.id.container, fragment)

    if (addBackstack) {
      fragmentTransaction.addToBackStack(null)
    }

    fragmentTransaction.commit()
  }

  companion object {
    private const val DEFAULT_FLAG = 0
  }
}
