/*
 * Hosts the message section: a TabLayout over a ViewPager2 whose pages are the conversation list
 * and one or two like lists, chosen once at construction from MessageTab.isSeen. Each tab stores
 * its title string resource id as its tag. That id drives the tab text, the custom tab view and
 * the LIKE_SHOW or LIKE_ME_SHOW analytics sent on resume. Swiping is disabled, and page changes
 * select the matching tab. A resumed flag gates DialogQueue, which is asked to show dialogs on
 * resume and when a CommonDialogMessageEvent arrives, and the history icon opens a web page with
 * token, language and app id, guarded against repeated taps.
 */
package app.chat.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.EventBuilder
import app.telvebex.android.base.BaseActivity
import app.ui.binding.FragmentMainMessageBinding
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.common.ViewBindingFragment
import app.main.CurrentUserHelper
import app.main.MessageTab
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.countdown.setPaddingTop
import app.like.list.LikeListFragment
import org.greenrobot.eventbus.ThreadMode
import popup.DialogQueue
import util.AppLogHolder

class MainMessageFragment :
    ViewBindingFragment<FragmentMainMessageBinding>(FragmentMainMessageBinding::inflate) {

    companion object {
        /**
         * Index of the tab left at full size and opacity when the custom tab views are built; it
         * matches the 0 used for the initial selection.
         */
        private const val defaultTab = 0
    }

    /**
     * tabTitles and fragments must stay index-aligned. Both read MessageTab.isSeen once, when the
     * fragment is constructed, and only then include the third tab.
     */
    private val tabTitles: ArrayList<Int> = if (MessageTab.isSeen) {
        arrayListOf(
            R.string.im_message,
            R.string.im_like,
            R.string.im_likeme
        )
    } else {
        arrayListOf(
            R.string.im_message,
            R.string.im_like
        )
    }

    /**
     * Page instances are created with this fragment and handed out by index from
     * MainPagerAdapter.createFragment; each LikeListFragment gets its FollowType under the "type"
     * argument.
     */
    private val fragments: ArrayList<ViewBindingFragment<*>> = if (MessageTab.isSeen) {
        arrayListOf(
            ConversationListFragment(),
            LikeListFragment().apply {
                arguments = bundleOf(
                    "type" to LikeListFragment.FollowType.LIKE
                )
            },
            LikeListFragment().apply {
                arguments = bundleOf(
                    "type" to LikeListFragment.FollowType.LIKE_ME
                )
            },
        )
    } else {
        arrayListOf(
            ConversationListFragment(),
            LikeListFragment().apply {
                arguments = bundleOf(
                    "type" to LikeListFragment.FollowType.LIKE
                )
            },
        )
    }

    /**
     * True between onResume and onPause; showCommonDialog does nothing while it is false, so
     * dialogs are not pushed onto a paused screen.
     */
    private var resumed = false

    override fun setupImmersionBar() {
        // empty method
    }

    private fun showCommonDialog() {
        if (resumed) {
            // Dialogs attach through childFragmentManager, and the host must be a BaseActivity or
            // the cast throws.
            DialogQueue.showDialogs(
                childFragmentManager,
                requireActivity() as BaseActivity
            )
        }
    }

    /**
     * The tab value is a string resource id taken from a tab's tag; the message tab's id matches
     * neither branch, so it sends no event.
     */
    fun trackTabShow(tab: Int) {
        when (tab) {
            R.string.im_like -> {
                EventBuilder("LIKE_SHOW").dispatch()
            }

            R.string.im_likeme -> {
                EventBuilder("LIKE_ME_SHOW").dispatch()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Cleared here as well as in ConversationListFragment.onPause, so leaving this host also
        // drops the tab-source flag.
        ConversationListFragment.fromTab = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The current page index picks the tab, and its tag was set to the title resource id in
        // onViewCreated, so the Int cast holds for these tabs.
        val tab =
            requireBinding().kindTabLayout?.getTabAt(requireBinding().vpFragmentContainer.currentItem)
        if (tab != null) {
            trackTabShow(tab.tag as Int)
        }
        // Called on every resume, so DialogQueue gets a chance to show dialogs each time the
        // screen returns.
        showCommonDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            root.setPaddingTop(com.gyf.immersionbar.g_2.g(this@MainMessageFragment))
            vpFragmentContainer.apply {
                // With a limit of 2, every page of this two- or three-page pager is within range
                // of page 0, so all of them stay alive beside the current one.
                offscreenPageLimit = 2
                isUserInputEnabled = false
                adapter = MainPagerAdapter(this@MainMessageFragment)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the tab strip in step with the pager when the page is changed from
                        // code, since swiping is off.
                        requireBinding().kindTabLayout.getTabAt(position)?.select()
                    }
                })
            }
            ivHistory.setOnClickListener { clickedView ->
                runCatching {
                    // 500ms内防止重复点击
                    val currentTime = System.currentTimeMillis()
                    // Debounce through a timestamp stored on the view: a first tap has no tag and
                    // compares against 0; after a tap accepted at 1000 ms, one at 1300 ms is
                    // ignored (300 ≤ 500) and one at 1600 ms passes, because the stamp only moves
                    // on accepted taps.
                    val lastClickTime = clickedView.getTag(R.id.click_timestamp) as? Long
                    if (currentTime - (lastClickTime ?: 0L) > 500L) {
                        clickedView.setTag(R.id.click_timestamp, currentTime)
                        // The page gets token, lang and appid as extra params, and a missing
                        // extraParams map is created before each put.
                        val launcher = WebLauncher("https://help.example/history")
                        val token = CurrentUserHelper.currentToken
                        if (launcher.extraParams == null) {
                            launcher.extraParams = HashMap()
                        }
                        launcher.extraParams?.put("token", token)
                        val lang = AppLogHolder.getLanguage()
                        if (launcher.extraParams == null) {
                            launcher.extraParams = HashMap()
                        }
                        launcher.extraParams?.put("lang", lang)
                        if (launcher.extraParams == null) {
                            launcher.extraParams = HashMap()
                        }
                        launcher.extraParams?.put("appid", "YOUR_APP_ID")
                        launcher.activity = requireActivity()
                        launcher.style = WebViewActivity.Style.Normal
                        launcher.open()
                    }
                }.onFailure {
                    // Any failure while opening the page is reported to Crashlytics instead of
                    // escaping the click handler.
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            //构建tab布局
            kindTabLayout.apply {
                tabMode = TabLayout.MODE_SCROLLABLE
                with(kindTabLayout) {
                    // Each title resource id becomes one tab whose text is the resolved string and
                    // whose tag is the id itself, read later by onResume and trackTabShow.
                    tabTitles.forEach { title ->
                        val tab = newTab()
                        // A tab without a parent throws here and stops the tab setup.
                        val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                        tab.setText(parent.resources.getText(title))
                        tab.tag = title
                        addTab(tab)
                    }
                }
                //处理tab自定义布局(切换tab字体放大缩小)
                kindTabLayout.apply {
                    // Custom views replace the default tab views; every tab except defaultTab
                    // starts shrunk to 0.8181818 scale and 0.4 alpha.
                    for (i in 0 until tabCount) {
                        kindTabLayout.getTabAt(i)?.let { tab ->
                            val inflate = LayoutInflater.from(this@MainMessageFragment.context).inflate(
                                R.layout.item_tp_list_tab, kindTabLayout, false
                            ) as FrameLayout
                            val tvTitle = inflate.findViewById<TextView>(R.id.tv_tab_title)
                            val tabTitle = tab.text
                            // getText returns a CharSequence, and only a plain String is copied;
                            // otherwise tvTitle keeps the text from its layout.
                            if (tabTitle is String) {
                                tvTitle?.text = tabTitle
                            }
                            if (i != defaultTab) {
                                tvTitle?.scaleX = 0.8181818f
                                tvTitle?.scaleY = 0.8181818f
                                tvTitle?.alpha = 0.4f
                            }
                            tab.setCustomView(inflate)
                        }
                    }
                    // The listener is added before tab 0 is selected, so it is called for that
                    // first select() as well.
                    addOnTabSelectedListener(ChatTabListener(this@MainMessageFragment))
                    //初次进入，选中第一个tab
                    kindTabLayout.getTabAt(0)?.select()
                }
            }
        }
        // Registered after the tabs exist and unregistered in onDestroyView, so dialog events only
        // arrive while this view is alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Page count and order come from the fragments list, so they line up with tabTitles by index.
     */
    inner class MainPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Events that arrive while paused are dropped by the resumed check in showCommonDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonDialogMessageEvent(event: DialogQueue.CommonDialogMessageEvent) {
        showCommonDialog()
    }

}
