/*
 * Shows a backpack screen with a scrollable tab strip over a pager of four pages, a title bar with
 * a back button, a bottom tip and an ad banner slot. onCreate inflates the views, records when the
 * screen was opened, and reads the "type" and "is_invalid" extras. It then links the tabs to the
 * pager and selects the tab whose type code matches. The banner is shown on each resume and hidden
 * on each pause. launch builds the intent and replaces any type outside the accepted set with 0.
 */
package app.telvebex.android.subassembly.backpack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.entry.AppHolder
import app.backpack.BackpackManager
import app.backpack.BackpackPagerAdapter
import app.backpack.FinishClickListener
import app.backpack.RefreshClickListener
import app.backpack.SwitchingObserver
import app.backpack.TabCountUpdater
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import util.AppPreferences
import util.TimeUtils
import resource.getStringOrEmpty
import app.ui.binding.ActBackpackBinding
import app.ui.binding.CommonTitleBarBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R

class BackpackActivity : BaseActivity() {

    /**
     * Each pair holds a type code, which is matched against the "type" extra, and a tab label.
     * List order gives the pager positions, so type 5 maps to position 2. Type 3 passes launch's
     * check but matches no entry, so the selection loop in onCreate picks no tab for it.
     */
    val tabItems: List<Pair<Int, String>> = listOf(
            Pair(0, getStringOrEmpty(R.string.string_backpack_all)),
            Pair(1, getStringOrEmpty(R.string.string_pccoupon)),
            Pair(5, getStringOrEmpty(R.string.string_avatar_frame)),
            Pair(6, getStringOrEmpty(R.string.string_backpak_chatbubbles)),
    )

    /**
     * Looks up each required child in a fixed order and sets missingId before each lookup, so the
     * exception names the first absent view. For example, if tabLayout is missing, the message
     * names tabLayout even when later views are also missing.
     */
    val binding by lazy {
        val rootView = layoutInflater.inflate(R.layout.act_backpack, null, false)
        var missingId = R.id.fl_ads_banner
        val flAdsBanner = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fl_ads_banner)
        if (flAdsBanner != null) {
            missingId = R.id.ll_title
            val llTitle = ViewBindings.findChildViewById<View>(rootView, R.id.ll_title)
            if (llTitle != null) {
                val titleBinding = CommonTitleBarBinding.bind(llTitle)
                missingId = R.id.tabLayout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabLayout)
                if (tabLayout != null) {
                    missingId = R.id.tv_bottom_tips
                    val tvBottomTips = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_bottom_tips)
                    if (tvBottomTips != null) {
                        missingId = R.id.viewpager
                        val viewpager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.viewpager)
                        if (viewpager != null) {
                            return@lazy ActBackpackBinding(rootView as LinearLayout, flAdsBanner, titleBinding,
                                    tabLayout, tvBottomTips, viewpager)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Set in onResume and cleared after each pause, so every onResume passes null to
     * AdsManager.showBanner.
     */
    private var bannerLayout: IronSourceBannerLayout? = null
    var isInvalid = false
    /**
     * Type code of the tab to open first; 0 matches the first entry in tabItems.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stores the current time under a preferences key each time the screen is created.
        AppPreferences.getInstance().put("BACKPACK_DOT_SHOWTIME", TimeUtils.now())
        binding.llTitle.title.text = AppHolder.mContext.getString(R.string.string_backpack_title)
        // Both extras fall back to false and 0 when the intent or the extra is absent.
        isInvalid = intent?.getBooleanExtra("is_invalid", false) ?: false
        type = intent?.getIntExtra("type", 0) ?: 0
        val adapter = BackpackPagerAdapter(this)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.viewpager.adapter = adapter
        // Swiping is off, so pages change only through the tabs.
        binding.viewpager.isUserInputEnabled = false

        // Cache more offscreen pages in the pager's inner RecyclerView
        val recyclerView = binding.viewpager.getChildAt(0) as? RecyclerView
        // The safe cast skips this step if the pager's first child is not a RecyclerView.
        recyclerView?.setItemViewCacheSize(5)

        // Attached after the adapter is set, so the mediator creates one tab per page, labelled in
        // tabItems order.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabItems[position].second
        }.attach()
        // The listener is added before the default tab is selected, so it also runs for that first
        // selection.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        /** Set the default selected tab. */
        tabItems.forEachIndexed { index, pair ->
            if (type == pair.first) {
                // Tab index equals the index in tabItems, because the mediator built the tabs in
                // that order; type 6 selects index 3.
                val tabAt = binding.tabLayout.getTabAt(index)
                tabAt?.select()
            }
        }
        binding.tvBottomTips.setOnClickListener(RefreshClickListener(binding.tvBottomTips,this))
        binding.llTitle.backButton.setOnClickListener(FinishClickListener(binding.llTitle.backButton,this))
        // The observation is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        BackpackManager.ticketsByType.observe(this, SwitchingObserver(TabCountUpdater(this), 0))
    }

    override fun onPause() {
        // The banner is hidden and its reference dropped before super.onPause runs.
        AdsManager.hideBanner(bannerLayout, binding.flAdsBanner)
        bannerLayout = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerLayout = AdsManager.showBanner(bannerLayout, binding.flAdsBanner, this)
    }

    /** TAB Selection listener to manage the updates of UI */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // Only tabs with a custom view are restyled. The text colour is skipped if that view has
        // no indicator TextView.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab==null){
                return
            }
            val view = tab.customView
            if (view != null) {
                val textView = view.findViewById<TextView>(R.id.tv_chat_main_tab_indicator)
                textView?.setTextColor(ContextCompat.getColor(AppHolder.mContext, com.telvebex.android.R.color.black))
                view.background =  ContextCompat.getDrawable(AppHolder.mContext, R.drawable.bg_tab_selected)
            }
        }
        // Reverses onTabSelected: white text and the unselected background.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val inactiveView = tab.customView
            if (inactiveView != null) {
                val textView = inactiveView.findViewById<TextView>(R.id.tv_chat_main_tab_indicator)
                textView?.setTextColor(ContextCompat.getColor(AppHolder.mContext, com.telvebex.android.R.color.white))
                inactiveView.background =  ContextCompat.getDrawable(AppHolder.mContext, R.drawable.bg_tab_unselected)
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        fun launch(context: Context, type: Int, isInvalid: Boolean) {
            val intent = Intent(context, BackpackActivity::class.java)
            intent.putExtra("is_invalid", isInvalid)
            // Only known backpack types are passed on; anything else opens the first tab
            val typeText = type.toString()
            val parsedType = try {
                typeText.toInt()
            } catch (e: Throwable) {
                null
            }
            // Accepted codes are 0, 1, 3, 5 and 6; type 4, for example, is sent as 0 and opens the
            // first tab.
            val whetherLegal = parsedType != null && (parsedType == 0 || parsedType == 1 || parsedType == 3
                    || parsedType == 5 || parsedType == 6)
            intent.putExtra("type", if (whetherLegal) type else 0)
            context.startActivity(intent)
        }
    }
}
