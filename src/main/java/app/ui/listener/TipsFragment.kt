/*
 * Shows the deletion-tips step: a title bar plus confirm and cancel buttons. onCreateView verifies
 * the three required child views and builds the binding. onViewCreated sets the title and attaches
 * one debounced listener per button. Confirm calls onNextClicked, cancel calls onCloseClicked and
 * the title-bar back button calls onBackClicked, all inherited rather than defined here.
 */
package app.ui.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.telvebex.android.ui.account.delete.BaseDeleteAccountFragment
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.SettingsPageBinding

class TipsFragment : BaseDeleteAccountFragment() {
    /**
     * Set in onCreateView; onViewCreated relies on that order.
     */
    lateinit var binding: SettingsPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_delete_account_tips, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.ll_title
        // The inline run lets return root leave onCreateView. A null lookup breaks out, and
        // missingId, set before each lookup, names the missing view in the exception.
        run bind@{
            val llTitle = ViewBindings.findChildViewById<View>(view, R.id.ll_title) ?: return@bind
            val titleBar = CommonTitleBarBinding.bind(llTitle)
            missingId = R.id.tv_delete_cancel
            val tvDeleteCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete_cancel) ?: return@bind
            missingId = R.id.tv_delete_confirm
            val tvDeleteConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete_confirm) ?: return@bind
            // The layout's root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            binding = SettingsPageBinding(root, titleBar, tvDeleteCancel, tvDeleteConfirm)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.title.setText(R.string.settings_deleteaccount)
        // Each listener keeps its own last-click time in its view's tag, so the three buttons are
        // debounced independently.
        binding.value.setOnClickListener(TipsConfirmClickListener(binding.value, this))
        binding.label.setOnClickListener(TipsCancelClickListener(binding.label, this))
        binding.titleBar.backButton.setOnClickListener(TipsBackClickListener(binding.titleBar.backButton, this))
    }


    /**
     * Reports every tap to Tracker, even ignored ones, then calls onNextClicked unless this button
     * was accepted within the last 500 ms. Failures go to Crashlytics.
     */
    class TipsConfirmClickListener(private val view: View,
                                   private val fragment: TipsFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            kotlin.runCatching {
                val flag = view.getTag(com.telvebex.android.R.id.click_timestamp) as? Long ?: 0L
                val cur = System.currentTimeMillis()
                // ignore clicks within 500 ms of the previous one
                if(cur - flag <= 500) return@runCatching
                view.setTag(com.telvebex.android.R.id.click_timestamp, cur)
                fragment.onNextClicked()
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    /**
     * Same debounce as the confirm listener, calling onCloseClicked on an accepted click.
     */
    class TipsCancelClickListener(private val view: View,
                                  private val fragment: TipsFragment): View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            kotlin.runCatching {
                val flag = view.getTag(com.telvebex.android.R.id.click_timestamp) as? Long ?: 0L
                val cur = System.currentTimeMillis()
                // If a click was accepted at 2000 ms, one at 2500 is ignored (difference 500) and
                // one at 2501 passes.
                if(cur - flag <= 500) return@runCatching
                view.setTag(com.telvebex.android.R.id.click_timestamp, cur)
                fragment.onCloseClicked()
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    /**
     * Same debounce, calling onBackClicked on an accepted click.
     */
    class TipsBackClickListener(private val view: View,
                                private val fragment: TipsFragment): View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            kotlin.runCatching {
                val flag = view.getTag(com.telvebex.android.R.id.click_timestamp) as? Long ?: 0L
                val cur = System.currentTimeMillis()
                if(cur - flag <= 500) return@runCatching
                view.setTag(com.telvebex.android.R.id.click_timestamp, cur)
                fragment.onBackClicked()
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    override val fragmentTag: String
        get() = "tips"
}
