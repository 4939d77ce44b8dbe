/*
 * Screen for an account whose deletion is in progress, offering to restore it. onCreate reads the
 * TOKEN and TIME extras, fills the title and tips text, and attaches click listeners to the back,
 * cancel, restore and feedback views. Each listener receives this activity. Reading `binding` the
 * first time inflates the layout and calls setContentView, so onCreate must call super before it
 * touches any view. Restore results from the view model go to RestoreFinishLambda.
 */
package app.telvebex.android.ui.account.restore

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import analytics.EventBuilder
import app.telvebex.android.base.BaseActivity
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.RestoreAccountBinding
import com.telvebex.android.R
import app.observers.LambdaObserver
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.account.restore.BackClickListener
import app.account.restore.CloseClickListener
import app.account.restore.EmailSupportClickListener
import app.account.restore.RecoverAccountClickListener
import app.account.restore.RestoreAccountViewModel
import app.account.restore.RestoreFinishLambda
import resource.getFormattedString

class RestoreAccountActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    private val logger: Logger = LoggerFactory.getLogger(RestoreAccountActivity::class.java)

    // Binds each required child by id and reports the first one that is missing.
    private val binding: RestoreAccountBinding by lazy {
        // Inflated with no parent and not attached, so the view is not shown until setContentView
        // runs further down.
        val root = layoutInflater.inflate(R.layout.activity_restore_account, null, false)
        // missingId is moved ahead before each lookup, so a failed lookup leaves it naming that
        // view. For example, if tv_restore is absent, missingId is still R.id.tv_restore when the
        // throw is reached.
        var missingId = R.id.layout_title
        val layoutTitle = ViewBindings.findChildViewById<View>(root, R.id.layout_title)
        if (layoutTitle != null) {
            val titleBar = CommonTitleBarBinding.bind(layoutTitle)
            missingId = R.id.tv_cancel
            val tvCancel = ViewBindings.findChildViewById<TextView>(root, R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_feed_back
                val tvFeedBack = ViewBindings.findChildViewById<TextView>(root, R.id.tv_feed_back)
                if (tvFeedBack != null) {
                    missingId = R.id.tv_restore
                    val tvRestore = ViewBindings.findChildViewById<TextView>(root, R.id.tv_restore)
                    if (tvRestore != null) {
                        missingId = R.id.tv_tips
                        val tvTips = ViewBindings.findChildViewById<TextView>(root, R.id.tv_tips)
                        if (tvTips != null) {
                            // The root of activity_restore_account must be a RelativeLayout, or
                            // this cast throws.
                            val restoreBinding = RestoreAccountBinding(
                                root as RelativeLayout, titleBar, tvCancel, tvFeedBack, tvRestore, tvTips
                            )
                            // The content view is set inside the lazy block, so the first read of
                            // binding in onCreate is what puts the layout on screen.
                            setContentView(restoreBinding.root)
                            return@lazy restoreBinding
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the missing id.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    val viewModel: RestoreAccountViewModel by viewModels()

    /**
     * Holds the TOKEN extra from onCreate; an absent extra is stored as an empty string.
     */
    var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token = intent.getStringExtra("TOKEN") ?: ""
        binding.layoutTitle.title.setText(R.string.delet_in_progress_page)
        val time = intent.getStringExtra("TIME") ?: ""
        // TIME is put into the formatted tips string; if the extra is absent, an empty string is
        // used.
        binding.tvTips.text = getFormattedString(R.string.delet_in_progress_page_title, time)
        val backButton = binding.layoutTitle.backButton
        backButton.setOnClickListener(BackClickListener(backButton, this))
        val tvCancel = binding.tvCancel
        tvCancel.setOnClickListener(CloseClickListener(tvCancel, this))
        val tvRestore = binding.tvRestore
        tvRestore.setOnClickListener(RecoverAccountClickListener(tvRestore, this))
        val tvFeedBack = binding.tvFeedBack
        tvFeedBack.setOnClickListener(EmailSupportClickListener(tvFeedBack, this))

        // Each restore result is passed to RestoreFinishLambda, which wraps this activity.
        viewModel.restoreResult.observe(this, LambdaObserver(RestoreFinishLambda(this), 2))
        // Sent on every onCreate, so it is sent again whenever the activity is recreated.
        EventBuilder("RECOVER_ACCOUNT_PAGE_SHOW").dispatch()
    }
}
