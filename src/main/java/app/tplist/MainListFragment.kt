/*
 * Hosts a tabbed list screen made of a scrollable TabLayout over a ViewPager2 that cannot be
 * swiped, whose pages are the TpListFragment instances held in fragments. Tapping a tab moves the
 * pager, and the pager's page callback selects the matching tab. Both paths share skipNextSelect
 * to decide which of them writes TpListFragment.sourceName. The language filter entry either shows
 * a dialog, whose result refreshes the visible page and labels the chosen filter, or starts
 * NewFilterActivity, depending on how many filters LanguageFilterViewModel holds. EventBus events
 * switch the background skin and ask for queued dialogs, which appear only while the fragment is
 * resumed.
 */
package app.tplist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.ViewBindingFragment
import app.countdown.setPaddingTop
import app.entry.AppHolder
import app.main.AppConfigHelper
import app.main.WaterfallTab
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import app.telvebex.android.subassembly.language.NewFilterActivity
import app.store.CallbackBridge
import app.ui.binding.FragmentMainListBinding
import analytics.EventBuilder
import event.RamadanSkinEvent
import popup.DialogQueue
import util.AppPreferences
import util.TimeUtils
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class MainListFragment : ViewBindingFragment<FragmentMainListBinding>(MainListBindingInflater) {

    /**
     * Builds the binding by hand, looking up each required child in order. The first one not found
     * aborts with its resource name, so a layout lacking view_line fails naming view_line even if
     * vp_fragment_container is also missing.
     */
    object MainListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainListBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMainListBinding {
            val root = inflater.inflate(R.layout.fragment_main_list, parent, false)
            // When attaching, parent must be non-null or the !! throws. The view is inflated
            // detached and only added here.
            if (attachToParent) { parent!!.addView(root) }
            // Tracks the id of the view being looked up, for the error message
            var missingId = R.id.iv_filter
            val ivFilter = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_filter)
            if (ivFilter != null) {
                missingId = R.id.iv_filter_point
                val ivFilterPoint = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_filter_point)
                if (ivFilterPoint != null) {
                    missingId = R.id.iv_new_filter
                    val ivNewFilter = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_new_filter)
                    if (ivNewFilter != null) {
                        missingId = R.id.kind_tab_layout
                        val kindTabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.kind_tab_layout)
                        if (kindTabLayout != null) {
                            missingId = R.id.ll_language_filter
                            val llLanguageFilter = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_language_filter)
                            if (llLanguageFilter != null) {
                                missingId = R.id.tv_filter
                                val tvFilter = ViewBindings.findChildViewById<TextView>(root, R.id.tv_filter)
                                if (tvFilter != null) {
                                    missingId = R.id.view_line
                                    val viewLine = ViewBindings.findChildViewById<View>(root, R.id.view_line)
                                    if (viewLine != null) {
                                        missingId = R.id.vp_fragment_container
                                        val vpFragmentContainer = ViewBindings.findChildViewById<ViewPager2>(root, R.id.vp_fragment_container)
                                        if (vpFragmentContainer != null) {
                                            // The cast requires the layout's root element to be a
                                            // FrameLayout, or a ClassCastException is thrown.
                                            return FragmentMainListBinding(
                                                root as FrameLayout, ivFilter, ivFilterPoint, ivNewFilter,
                                                kindTabLayout, llLanguageFilter, tvFilter, viewLine, vpFragmentContainer
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
    }
    /**
     * Set from the WATERFALL_LANGUAGE_WINDOW control parameter in onViewCreated, and 0 when that
     * entry is absent.
     */
    private var waterfallWindow = 0
    /**
     * Shared with TabSelectedListener to pair a tab selection with the page change it causes. See
     * the page callback in onViewCreated.
     */
    var skipNextSelect: Boolean = false
    /**
     * True between onResume and onPause, and gates showCommonDialog.
     */
    private var resumed = false
    /**
     * Captured once at construction; onViewCreated adds one tab per entry.
     */
    private val tabTitleIds: ArrayList<Int>? = WaterfallTab.titleRes
    private var currentIndex: Int = -2

    /**
     * NewFilterActivity results are delivered to a CallbackBridge wrapping this fragment. A field
     * initializer registers the launcher before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackBridge(this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Two pages only when titleRes has exactly two entries, otherwise one Popular page. Entries
     * are kept in step with the pages the adapter shows.
     */
    @JvmField
    val fragments =
        if (WaterfallTab.titleRes?.size == 2) {
            arrayListOf(
                TpListFragment().apply { arguments = bundleOf("type" to TpListFragment.TpType.Popular) },
                TpListFragment().apply { arguments = bundleOf("type" to TpListFragment.TpType.New) }
            )
        } else {
            arrayListOf(TpListFragment().apply { arguments = bundleOf("type" to TpListFragment.TpType.Popular) })
        }

    /**
     * Lower-cased into the scenes field of filter events, and replaced by the selected tab's title
     * text in TabSelectedListener.
     */
    var currentScene: String = "popular"

    override fun getBinding(): FragmentMainListBinding = requireBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        // Offsets the content by the status bar height.
        binding.root.setPaddingTop(ImmersionBar.getStatusBarHeight(this))
        // With at most two pages, a limit of 2 keeps both pages alive while switching.
        binding.vpFragmentContainer.offscreenPageLimit = 2
        // Swiping is off, so the page changes through setCurrentItem calls such as the one in
        // TabSelectedListener.
        binding.vpFragmentContainer.isUserInputEnabled = false
        // After recreation, the FragmentManager may already hold pages under
        // FragmentStateAdapter's "f" plus item id tags, where the item id equals the position by
        // default. Reusing them keeps fragments[i] pointing at the page actually shown.
        fragments.indices.forEach { i ->
            (childFragmentManager.findFragmentByTag("f$i") as? TpListFragment)?.let { fragments[i] = it }
        }
        binding.vpFragmentContainer.adapter = MainListPagerAdapter()
        binding.vpFragmentContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Whichever of this callback and onTabSelected runs first sets skipNextSelect, and the
            // second clears it and writes sourceName. For a tab tap, the tab listener runs first,
            // so this branch writes "select". For a page change from elsewhere this runs first,
            // and the tab listener then writes "tab_top".
            override fun onPageSelected(position: Int) {
                if (skipNextSelect) {
                    TpListFragment.sourceName = "select"
                    skipNextSelect = false
                } else {
                    skipNextSelect = true
                }
                // Selecting a tab that is already selected reports a reselection, not
                // onTabSelected, so a tap does not loop back here.
                binding.kindTabLayout.getTabAt(position)?.select()
            }
        })
        // The red dot shows unless the filter was opened today; openLanguageFilter stores that
        // time.
        val showFilterPointTimeStamp = AppPreferences.getInstance().getLong("SHOW_WATERFALL_LANGUAGE_FILTER_TIME")
        binding.ivFilterPoint.isVisible = !TimeUtils.isToday(showFilterPointTimeStamp)
        // Both entries call openLanguageFilter(false), and observeLiveData decides which of them
        // is visible.
        binding.llLanguageFilter.setOnClickListener(LanguageFilterClickListener(binding.llLanguageFilter, this))
        binding.ivNewFilter.setOnClickListener(NewFilterClickListener(binding.ivNewFilter, this))
        // A stored value of 0 gives the plain background. A sticky RamadanSkinEvent delivered at
        // registration below overrides this choice.
        applyBackground(AppPreferences.getInstance().getInt("USE_RAMADAN_SKIN") == 0)
        val kindTabLayout: TabLayout = requireBinding().kindTabLayout
        kindTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabTitleIds?.forEach { titleRes ->
            val tab = kindTabLayout.newTab().setText(
                if (titleRes > 0) {
                    AppHolder.mContext.getString(titleRes)
                } else {
                    ""
                }
            )
            kindTabLayout.addTab(tab)
        }
        (0 until kindTabLayout.tabCount).forEach { index ->
            kindTabLayout.getTabAt(index)?.apply {
                val tabText = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_tp_list_tab, kindTabLayout, false) as FrameLayout
                val titleView = tabText.findViewById<TextView>(R.id.tv_tab_title)
                (text as? String)?.let {
                    titleView?.text = it
                }
                // Every tab but the first starts at the same shrunk scale and 0.4 alpha that
                // onTabUnselected applies, matching tab 0 as the initial selection.
                if (0 != index) {
                    titleView?.scaleX = 0.8181818f
                    titleView?.scaleY = 0.8181818f
                    titleView?.alpha = 0.4f
                }
                customView = tabText
            }
        }
        // Added after the tabs exist, so the automatic selection of the first added tab does not
        // run this listener's logic.
        kindTabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        kindTabLayout.getTabAt(0)?.select()
        // A missing entry gives 0, and a value that is not an integer string makes toInt throw.
        waterfallWindow =
            AppConfigHelper.controlParams?.get("WATERFALL_LANGUAGE_WINDOW")?.let { it.confVal.asString.toInt() } ?: 0
        // Guarded because onViewCreated runs for each new view of the same fragment instance.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * With more than one filter, the single-language row is hidden and the new-filter icon shown;
     * with one or none it is the reverse. openLanguageFilter branches on this visibility, so with
     * two filters a click opens NewFilterActivity.
     */
    override fun observeLiveData() {
        LanguageFilterViewModel.getInstance().filtersLiveData.observe(this) { filters ->
            if (filters.size > 1) {
                requireBinding().llLanguageFilter.visibility = View.GONE
                requireBinding().ivNewFilter.visibility = View.VISIBLE
            } else {
                requireBinding().llLanguageFilter.visibility = View.VISIBLE
                requireBinding().ivNewFilter.visibility = View.GONE
            }
        }
    }

    /**
     * true clears the background, and false sets main_list_bg_v2.
     */
    private fun applyBackground(plain: Boolean) {
        requireBinding().root.background = if (plain) {
            null
        } else {
            ContextCompat.getDrawable(AppHolder.mContext, R.drawable.main_list_bg_v2)
        }
    }

    /**
     * Debounces taps by keeping the last accepted time as a tag on the clicked view. A tap counts
     * only if it comes more than 500 ms later. Taps at 1000, 1300 and 1600 ms open the filter at
     * 1000 and 1600, because the rejected tap leaves the tag unchanged. Exceptions are recorded to
     * Crashlytics instead of propagating.
     */
    class LanguageFilterClickListener(
        val clickedView: View,
        val owner: MainListFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            runCatching {
                val currentTime = System.currentTimeMillis()
                // A missing tag reads as 0, so the first tap passes.
                val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                if ((currentTime - lastClickTime) > 500) {
                    view.setTag(R.id.click_timestamp, currentTime)
                    owner.openLanguageFilter(false)
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    /**
     * Applies the same per-view 500 ms debounce and Crashlytics reporting as
     * LanguageFilterClickListener, with the same openLanguageFilter(false) call.
     */
    class NewFilterClickListener(
        val clickedView: View,
        val owner: MainListFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            runCatching {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                if ((currentTime - lastClickTime) > 500) {
                    view.setTag(R.id.click_timestamp, currentTime)
                    owner.openLanguageFilter(false)
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    /**
     * Logs FILTER_SHOW, then stores the current time so the dot stays hidden for the rest of the
     * day, and hides it now. It then chooses the flow from llLanguageFilter's visibility as set by
     * observeLiveData. fromAuto only switches the logged source between "auto" and "click".
     */
    private fun openLanguageFilter(fromAuto: Boolean) {
        EventBuilder.factory.create("FILTER_SHOW").apply {
            put("source", if (fromAuto) "auto" else "click")
            put("scenes", currentScene.lowercase(Locale.getDefault()))
            dispatch()
        }
        AppPreferences.getInstance().putLong(
            "SHOW_WATERFALL_LANGUAGE_FILTER_TIME",
            TimeUtils.now()
        )
        AppPreferences.getInstance().putBoolean("SHOW_WATERFALL_LANGUAGE_FILTER", true)
        val binding = requireBinding()
        binding.ivFilterPoint.visibility = View.GONE
        if (binding.llLanguageFilter.visibility == View.VISIBLE) {
            // Runs once a choice is made in the dialog. It refreshes the page the pager currently
            // shows and logs FILTER_CLICK with the chosen language, or an empty string when there
            // is no filter.
            LanguageFilterViewModel.getInstance().showFilterDialog(
                childFragmentManager,
                "waterfall"
            ) {
                val fragment = fragments[binding.vpFragmentContainer.currentItem]
                fragment.refreshList()
                val filter = LanguageFilterViewModel.getInstance().waterfallFilter
                EventBuilder.factory.create("FILTER_CLICK").apply {
                    put("source", if (fromAuto) "auto" else "click")
                    put("scenes", currentScene.lowercase(Locale.getDefault()))
                    put("language", filter?.lang.orEmpty())
                    dispatch()
                }
                // A filter with key 0 is treated like a null one, and the label, divider and
                // selected icon are cleared.
                if (filter != null && filter.key != 0) {
                    binding.tvFilter.text = filter.lang
                    binding.tvFilter.visibility = View.VISIBLE
                    binding.viewLine.visibility = View.VISIBLE
                    binding.ivFilter.setImageResource(R.drawable.icon_language_filter_select)
                    binding.llLanguageFilter.setBackgroundResource(R.drawable.shape_frag_language_filter_bg)
                } else {
                    hideFilterLabel()
                }
            }
        } else {
            // The result is handed to CallbackBridge through filterLauncher.
            filterLauncher.launch(Intent(requireActivity(), NewFilterActivity::class.java))
        }
    }

    /**
     * Restores the unfiltered look that the dialog callback otherwise sets.
     */
    fun hideFilterLabel() {
        requireBinding().tvFilter.visibility = View.GONE
        requireBinding().viewLine.visibility = View.GONE
        requireBinding().ivFilter.setImageResource(R.drawable.icon_language_filter)
        requireBinding().llLanguageFilter.setBackgroundResource(0)
    }

    /**
     * Creates each page with a copy of the stored arguments, then writes the new instance back at
     * the same index, so fragments[position] is the page the pager shows.
     */
    private inner class MainListPagerAdapter : FragmentStateAdapter(this@MainListFragment) {
        override fun createFragment(position: Int): Fragment {
            // Copying the Bundle gives the new page its own arguments instead of sharing the old
            // instance's.
            val fragment = TpListFragment().apply { arguments = fragments[position].arguments?.let { Bundle(it) } }
            fragments[position] = fragment
            return fragment
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Unregisters with the view, because the subscribers below touch the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setupImmersionBar() {

    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Retries queued dialogs on every resume, since showCommonDialog does nothing while the
     * fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        showCommonDialog()
    }

    private fun showCommonDialog() {
        if (resumed) {
            // The host activity has to be a BaseActivity, or the cast throws.
            DialogQueue.showDialogs(childFragmentManager, requireActivity() as BaseActivity)
        }
    }

    /**
     * Being sticky, the last posted event arrives at registration, so a newly created view gets
     * the current skin. useRamadanSkin true selects the skinned background.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUseRamadanSkinEvent(event: RamadanSkinEvent) {
        applyBackground(!event.useRamadanSkin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonDialogMessageEvent(msgEvent: DialogQueue.CommonDialogMessageEvent) {
        showCommonDialog()
    }
}
