/*
 * Base class for the account-deletion pages; each click handler passes the fragment to the host
 * activity, which must implement Provider and picks the next page from fragmentTag.
 */
package app.telvebex.android.ui.account.delete

import app.common.BaseFragment

abstract class BaseDeleteAccountFragment : BaseFragment() {

  fun onBackClicked() {
    getProvider().onBack(this)
  }

  fun onCloseClicked() {
    getProvider().onClose()
  }

  open fun onNextClicked() {
    getProvider().onNext(this)
  }

  /**
   * The page must have a unique state tag
   * tips -> reasons -> check
   */
  abstract val fragmentTag: String

  fun getProvider(): Provider {
    // The cast throws if the host activity does not implement Provider, or if the fragment is not
    // attached and activity is null.
    return activity as Provider
  }

  interface Provider {

    fun onNext(fragment: BaseDeleteAccountFragment)

    fun onBack(fragment: BaseDeleteAccountFragment?)

    fun onClose()
  }
}
