/*
 * Shows the chat conversation list: the adapter starts with ConversationService's conversations
 * sorted newest sortTime first. The list is rebuilt each time a ConversationUpdateEvent,
 * LastMessageUpdateEvent or BannersEnabledEvent arrives on the main thread. Each rebuild may
 * splice in placeholder Conversation entries before handing the list to the adapter: userId -1 for
 * the push-ad row and -2 for the banner row. The fragment subscribes to EventBus in onViewCreated
 * and unsubscribes in onDestroyView, so rebuilds only happen while its view exists. Row taps come
 * back through ConversationItemListener and open the message screen, a profile or the ad view,
 * each tagged with an analytics source.
 */
package app.chat.actions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventBuilder
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.ui.binding.FragmentMessageBinding
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.worker.online.AdapterOnLineHelper
import app.banner.BannersConfigHelper
import cb.FlowLaunchers
import com.database.repository.model.request.Conversation
import app.common.MessageActivityBuilder
import app.common.ViewBindingFragment
import event.BannersEnabledEvent
import event.ConversationUpdateEvent
import event.LastMessageUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.system.ConversationService
import util.JsonUtils

class ConversationListFragment :
    ViewBindingFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate), ConversationItemListener {

    companion object {

        /**
         * Static flag read in onResume to tag CHAT_PAGE_SHOW as source "tab" or "other"; this
         * fragment and MainMessageFragment clear it on pause, so a true value lasts only until the
         * next pause.
         */
        @JvmStatic
        var fromTab: Boolean = false

    }

    private val logger = LoggerFactory.getLogger(ConversationListFragment::class.java)

    /**
     * Created lazily on first use in onViewCreated, where requireContext can succeed because the
     * fragment is attached.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Null when onViewCreated ran without an activity; every use goes through a safe call, so
     * refreshes then only touch the refresh layout.
     */
    private var adapter: ConversationListAdapter? = null

    /**
     * Built together with the adapter; refreshList uses it to request online status once the list
     * first fills.
     */
    private var onLineHelper: AdapterOnLineHelper? = null

    override fun setupImmersionBar() {
        // empty method
    }

    override fun onDestroyView() {
        // Unsubscribe before the view goes away, because every handler ends in refreshList, which
        // reads the view binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fromTab = false
    }

    override fun onResume() {
        super.onResume()
        //埋点
        val params = HashMap<String, String>()
        //从tab进入或其他页面进入
        params["source"] = if (fromTab) "tab" else "other"
        // The params are copied into the event with putAll; the unread total goes in as a string,
        // e.g. 7 as "7".
        params["unread"] = ConversationService.totalUnreadCount.toString()
        val event = EventBuilder("CHAT_PAGE_SHOW")
        event.putAll(params)
        event.dispatch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            materialHeader.j(com.telvebex.android.R.color.black)
            refreshLayout.apply {
                D = false
                R_2 = false

                G0?.i?.c = false

                T = true
                // Pull-to-refresh only starts a sync; the list itself is redrawn only through
                // refreshList, which the event handlers below call.
                m0 = OnRefreshListener { ConversationService.syncConversations() }
                v { }
            }
            //布局管理者
            layoutManager.apply {
                orientation = LinearLayoutManager.VERTICAL
                reverseLayout
            }
            messageList.apply {
                layoutManager = this@ConversationListFragment.layoutManager
                // With no item animator, the changes made by setItems show up without change
                // animations.
                itemAnimator = null
            }
            // The first adapter contents are sorted by ConversationTimeComparator and carry none
            // of the placeholder rows that refreshList adds.
            this@ConversationListFragment.adapter = activity?.let {
                ConversationListAdapter(
                    activity = it,
                    conversations = ConversationService.conversations.sortedWith(ConversationTimeComparator()),
                    clickListener = this@ConversationListFragment
                )
            }
            this@ConversationListFragment.adapter?.let {
                messageList.adapter = it
                // The helper receives the view lifecycle rather than the fragment's, together with
                // the list it watches.
                onLineHelper = AdapterOnLineHelper(viewLifecycleOwner.lifecycle, messageList)
                refreshLayout.h()
            }
        }
        // Registration comes after adapter setup, so an event delivered from here on finds the
        // adapter in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Banner config initializes in the helper's own scope with an empty callback; whether
        // banners show is read later from bannersEnabled in refreshList.
        FlowLaunchers.launchInScope(BannersConfigHelper.instance) { BannersConfigHelper.instance.initialize { } }
    }

    /**
     * 点打底消息
     */
    override fun onPushAdsClick() {
        //推送广告 -> push推送的消息曝光点击
        val event = EventBuilder("receive_push_ads_click")
        // The same source string is used for the analytics event and for the ad view it opens.
        event.params["source"] = "push_ads_conv_msg"
        event.dispatch()
        AdsManager.openAdResultView(requireActivity(), "push_ads_conv_msg")
    }

    override fun onConversationClick(convy: Conversation) {
        // Requires convy.user to be non-null; the !! throws NullPointerException otherwise.
        MessageActivityBuilder()
            .setConvId(convy.convId)
            .setUser(convy.user!!)
            .putExtra("source", "conv_list")
            .startFromFragment(this)
    }

    override fun onAvatarClick(convy: Conversation) {
        val builder = ActivityIntentBuilder()
        builder.targetClass = ProfileActivity::class.java
        // The user goes over as a JSON string under "user", with source "message_list", unlike the
        // "conv_list" used when opening a chat.
        builder.putExtra("user", JsonUtils.toJson(convy.user))
        builder.putExtra("source", "message_list")
        // The host activity must be a BaseActivity or this cast throws ClassCastException.
        builder.startActivity(requireActivity() as BaseActivity)
    }

    /**
     * All three subscriptions run on the main thread and simply rebuild the list, whatever the
     * event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationUpdateEvent(event: ConversationUpdateEvent) {
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLastMessageUpdateEvent(event: LastMessageUpdateEvent) {
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannersEnabledEvent(event: BannersEnabledEvent) {
        refreshList()
    }

    /**
     * Rebuilds adapter contents in this order: sort newest first, maybe insert the push-ad
     * placeholder, maybe prepend the banner placeholder, then hand over a copy.
     */
    private fun refreshList() {
        // Captured before setItems, so the online-status request below runs only when the list
        // goes from empty to filled; a missing adapter counts as not empty.
        val isAdapterEmpty = adapter?.isEmpty() ?: false
        val conversations = ConversationService.conversations
            .sortedWith(ConversationSortTimeComparator()).toMutableList()

        //返回True时显示打底消息
        if (AdsManager.canShowScreenAd()) {
            val convertConversation = Conversation()
            convertConversation.userId = -1L                      // 打底消息
            // The push-ad row goes second when there are at least two conversations, otherwise at
            // the end: [A,B,C] becomes [A,ad,B,C], [A] becomes [A,ad] and an empty list becomes
            // [ad].
            if (conversations.size > 1) {
                conversations.add(1, convertConversation)
            } else {
                conversations.add(convertConversation)
            }
        }

        // 横幅广告
        if (BannersConfigHelper.instance.bannersEnabled) {
            val convertConversation = Conversation()
            convertConversation.userId = -2L                      // 横幅广告
            // The banner is prepended after the ad insertion, so with both enabled [A,B] becomes
            // [banner,A,ad,B] and the ad row ends up third.
            conversations.add(0, convertConversation)
        }

        // toList() gives the adapter its own list, so later edits to the mutable one do not reach
        // it.
        adapter?.setItems(conversations.toList())
        requireBinding().refreshLayout.l()
        if (isAdapterEmpty) {
            // Posted to the view's queue so it runs after this call returns; any Throwable is
            // logged as a warning instead of propagating.
            requireBinding().messageList.post {
                try {
                    onLineHelper?.requestVisibleStatus()
                } catch (e: Throwable) {
                    logger.warn("badcase run updateOnLineUsers on recyclerView, error: ${e.message}")
                }
            }
        }
    }

    /**
     * Same ordering as ConversationTimeComparator: the swapped arguments put the larger sortTime
     * first.
     */
    private class ConversationSortTimeComparator : Comparator<Conversation> {
        override fun compare(o1: Conversation, o2: Conversation): Int {
            return compareValues(o2.sortTime(), o1.sortTime())
        }
    }

}
