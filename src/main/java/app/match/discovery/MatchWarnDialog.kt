/*
 * Shows a match warning whose agree button stores a flag and closes the dialog. onViewCreated
 * resizes the window before running the base setup, marks the dialog as showing and wires the
 * agree button. A tap saves HAS_MATCH as true in AppPreferences, runs the optional onAgree
 * callback and dismisses the dialog.
 */
package app.match.discovery

import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogMatchWarnBinding
import util.AppPreferences
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class MatchWarnDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingLazy(this, DialogMatchWarnBinding::inflate)

    /**
     * Runs after the flag is saved and before dismissal; if null, agreeing still saves the flag
     * and closes the dialog.
     */
    var onAgree : (() -> Unit)? = null

    override fun getRootView(): View {
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_match_warn
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, bundle)
        showing = true
        binding.tvAgree.setOnClickListener(AgreeClickListener(binding.tvAgree, this))
    }

    class AgreeClickListener(private val view: View, private val panel: MatchWarnDialog) :
        View.OnClickListener {
        override fun onClick(p0: View) {
            Tracker.onClick(p0)
            runCatching {
                val ts = System.currentTimeMillis()
                // The last accepted tap time is kept as a view tag; with no tag it counts as 0, so
                // the first tap passes.
                val lastClickTs = p0.getTag(R.id.click_timestamp) as? Long
                // Ignore repeated taps within 500 ms
                if (ts - (lastClickTs ?: 0L) > 500L) {
                    p0.setTag(R.id.click_timestamp, ts)
                    AppPreferences.getInstance().put("HAS_MATCH", true)
                    panel.onAgree?.invoke()
                    panel.dismissSafely()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
