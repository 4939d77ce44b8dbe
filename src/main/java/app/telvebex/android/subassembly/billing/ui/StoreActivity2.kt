/*
 * Hosts StoreFragment as a full-screen or translucent store page. onCreate reads the launch extras
 * and picks the theme before the base class builds the window. It then inflates the layout and
 * hands the same values to the fragment as arguments. Status-bar setup and the closing animation
 * are supplied through BaseActivity hooks.
 */
package app.telvebex.android.subassembly.billing.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.observers.LazyLogger
import app.telvebex.android.base.BaseActivity
import app.ui.binding.RootFrameBinding
import com.gyf.immersionbar.g_2
import com.telvebex.android.R

class StoreActivity2: BaseActivity() {

    //是否透明
    private var translucentMode = false
    /**
     * Lazy, so the layout is inflated only when setContentView first reads it, which is after
     * setTheme has run and lets the chosen theme style the views.
     */
    private val contentHolder by lazy { RootFrameBinding(
        layoutInflater.inflate(
            R.layout.activity_store2,
            null
        ) as FrameLayout
    ) }

    private val tagLogger by lazy(LazyLogger(StoreActivity2::class.java))

    private var conversationId: String? = null

    private var url: String? = null

    private var itemId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        translucentMode = intent.getBooleanExtra("mode", false)
        conversationId = intent.getStringExtra("EXTRA_CONV_ID")
        url = intent.getStringExtra("url")
        // A missing id reads as 0, so itemId is never null here.
        itemId = intent.getLongExtra("id", 0)
        if (translucentMode) {
            // The theme must be set before super.onCreate so the window and content use it.
            setTheme(R.style.Translucent)
        } else {
            setTheme(com.telvebex.android.R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(contentHolder.root)

        val arguments = Bundle()
        arguments.putBoolean("mode", translucentMode)
        arguments.putString("EXTRA_CONV_ID", conversationId)
        arguments.putString("url", url)
        arguments.putLong("id", itemId ?: 0L)
        arguments.putString("source", source)
        // The paywall's tip, which StoreFragment shows above the products.
        arguments.putString("data", intent.getStringExtra("data"))
        val fragment: Fragment = StoreFragment()
        fragment.arguments = arguments

        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_root,
                fragment
            )
            .commit()
    }

    override fun initImmersionBar() {
        val immersionBar = g_2.u(this)
        immersionBar.n.c = 0
        immersionBar.r(R.id.constraint_content).apply {
            d(true)
            p(true)
            h()
        }
    }

    override fun playExitAnimation() {
        // Uses the slide-to-bottom animation for the leaving screen as the activity closes.
        overridePendingTransition(R.anim.exit_stop_original_place, R.anim.dialog_slide_out_from_middle_to_bottom)
    }
}
