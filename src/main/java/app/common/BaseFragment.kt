/*
 * Base fragment with a lazily created progress dialog. Its lifecycle and visibility callbacks
 * report to the applog Tracker before passing on to the framework. The dialog is built from
 * requireActivity() on first access, so touching it before the fragment is attached throws.
 */
package app.common

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.countdown.isFragmentGone
import com.bytedance.applog.tracker.Tracker
import helper.ProgressDialogFactory

abstract class BaseFragment : Fragment() {

    val dialogLazy: Lazy<Dialog> = lazy {
        ProgressDialogFactory.create(requireActivity())
    }

    val dialog: Dialog by dialogLazy

    /**
     * Reading dialog here creates the dialog if it was never shown, unless isFragmentGone returns
     * early first.
     */
    fun dismissDialog() {
        if (this.isFragmentGone()) return
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun showDialog() {
        if (this.isFragmentGone()) return
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /************************** bytedance  begin *****************************/
    final override fun onHiddenChanged(hidden: Boolean) {
        // Tracker is called before super. This override and setUserVisibleHint are final, so
        // subclasses cannot skip it.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    override fun onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    override fun onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
    /************************** bytedance end *****************************/
}
