/*
 * Displays a conversation list in a RecyclerView, where each Conversation becomes a normal chat
 * row, a promotional row or a banner row depending on its userId. getItemViewType picks the row
 * kind, onCreateViewHolder inflates that layout and checks its required children, and bindItem
 * hands each item to the holder's bind. Row click listeners drop repeat taps within 500 ms and
 * record thrown exceptions to Crashlytics. Accepted taps go through this adapter's own
 * ConversationItemListener methods, or straight to the listener for the promotional row, and from
 * there to the listener given at construction. One BannerController is held on the adapter and
 * created by the first banner bind that finds none.
 */
package app.chat.actions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.banner.BannerController
import app.common.BaseListAdapter
import app.countdown.setFormattedText
import app.countdown.setVisible
import app.entry.AppHolder
import image.ImageLoader
import app.telvebex.android.worker.online.OnlineListSource
import app.ui.binding.ConstraintFrameBinding
import app.ui.binding.ConstraintRootBinding
import app.ui.binding.ConversationItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.database.repository.im.data.MediaMessageParameter
import com.database.repository.model.request.Conversation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the ConversationItemListener its rows call back into, logging each event before passing
 * it on, and as an OnlineListSource that exposes the current items.
 */
class ConversationListAdapter(
    val activity: FragmentActivity,
    conversations: List<Conversation>, clickListener: ConversationItemListener
) : BaseListAdapter<Conversation, RecyclerView.ViewHolder>(
    conversations,
    activity
), ConversationItemListener, OnlineListSource<Conversation> {
    /**
     * Stays null until a BannerViewHolder bind creates it, then is reused by later banner binds
     * instead of a second controller being bound.
     */
    var bannerAd: BannerController? = null
    val listener = clickListener
    val logger: Logger = LoggerFactory.getLogger(ConversationListAdapter::class.java)
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any type other
     * than viewTypeNormal and viewTypeAd falls into the banner branch there.
     */
    val viewTypeNormal = 1
    val viewTypeAd = 2
    val viewTypeBanner = 3
    /**
     * Used only for the app-team logo load: no transition animation, and the image is
     * center-cropped to fill the avatar view.
     */
    var avatarOptions: RequestOptions = RequestOptions().dontAnimate().centerCrop()

    /**
     * Assumes every holder came from onCreateViewHolder, which only returns BaseViewHolder
     * subclasses; the cast throws for any other holder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, conversation: Conversation, position: Int) {
        (holder as BaseViewHolder).bind(conversation)
    }


    /**
     * Reserved userIds mark non-chat rows: -1 selects the promotional layout, -2 the banner, and
     * any other id, e.g. 12345, a normal conversation row.
     */
    override fun getItemViewType(position: Int): Int {
        val conversation = getItem(position) as Conversation
        return when {
            conversation.userId == -1L -> viewTypeAd
            conversation.userId == -2L -> viewTypeBanner
            else -> viewTypeNormal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeNormal -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_msg_layout, parent, false)
                // missingId is set before each lookup, so when a lookup returns null it still
                // names that child, and the exception reports the first missing id in this order.
                var missingId = R.id.avatar_view
                val avatarView = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.avatar_view)
                if (avatarView != null) {
                    missingId = R.id.message_view
                    val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.message_view)
                    if (messageView != null) {
                        missingId = R.id.name_view
                        val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.name_view)
                        if (nameView != null) {
                            missingId = R.id.online_view
                            val onlineView = ViewBindings.findChildViewById<View>(view, R.id.online_view)
                            if (onlineView != null) {
                                missingId = R.id.other
                                // The other container must exist but is not passed into the
                                // binding.
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.other) != null) {
                                    missingId = R.id.time_view
                                    val timeView = ViewBindings.findChildViewById<TextView>(view, R.id.time_view)
                                    if (timeView != null) {
                                        missingId = R.id.unread_view
                                        val unreadView = ViewBindings.findChildViewById<TextView>(view, R.id.unread_view)
                                        if (unreadView != null) {
                                            val binding = ConversationItemBinding(
                                                view as ConstraintLayout,
                                                avatarView,
                                                messageView,
                                                nameView,
                                                onlineView,
                                                timeView,
                                                unreadView
                                            )
                                            return ConversationViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns missingId
                // into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            viewTypeAd -> {
                // Every listed child must be present, yet only the root goes into the binding,
                // since AdViewHolder only sets a click handler on the root.
                val view = LayoutInflater.from(context).inflate(R.layout.item_msg_ads_layout, parent, false)
                var missingId = R.id.ll_content
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_content) != null) {
                    missingId = R.id.lottie_avatar
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_avatar) != null) {
                        missingId = R.id.tv_unread_count
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_unread_count) != null) {
                            missingId = R.id.tv_user_message
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_message) != null) {
                                missingId = R.id.tv_user_name
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name) != null) {
                                    val binding = ConstraintRootBinding(view as ConstraintLayout)
                                    return AdViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Reached for viewTypeBanner and for any unknown view type.
                val view = LayoutInflater.from(context).inflate(R.layout.item_msg_banners_layout, parent, false)
                val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_banner_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.fl_banner_container)
                    )
                val binding = ConstraintFrameBinding(view as ConstraintLayout, container)
                BannerViewHolder(activity, binding)
            }
        }
    }

    /**
     * Called by ItemClickListener after its debounce; logs the conversation's user and passes the
     * event to the listener given at construction.
     */
    override fun onConversationClick(info: Conversation) {
        logger.debug("onItemClick ${info.user}")
        listener.onConversationClick(info)
    }

    /**
     * Called by AvatarClickListener after its debounce and app-team check; logs and forwards the
     * same way as onConversationClick.
     */
    override fun onAvatarClick(info: Conversation) {
        logger.debug("onAvatarClick ${info.user}")
        listener.onAvatarClick(info)
    }

    /**
     * Satisfies OnlineListSource by returning the backing items list held by BaseListAdapter.
     */
    override fun getItems(): List<Conversation> {
        return items
    }


    /**
     * Holder for normal rows; bind rewrites the row's views each time because holders are recycled
     * between conversations.
     */
    inner class ConversationViewHolder( val binding: ConversationItemBinding) :
        BaseViewHolder(binding) {
        override fun bind(info: Conversation?) {
            // A null item leaves the row's views showing whatever they were last bound to.
            if (info == null) {
                return
            }
            with(binding) {
                // App-team conversations show the bundled logo instead of the user's avatar; with
                // no user, nothing is loaded and the avatar is cleared.
                if (info.user != null) {
                    // The logo goes through Glide with avatarOptions, while other users'
                    // miniAvatar goes through ImageLoader.
                    if (info.user!!.isAppTeam()) {
                        Glide.with(context).load(R.drawable.icon_logo_login)
                            .apply(avatarOptions)
                            .into(binding.avatarView)
                    } else {
                        ImageLoader.loadImage(binding.avatarView, info.user?.miniAvatar, context)
                    }
                } else {
                    // Clearing through Glide cancels any load still pending for this recycled view
                    // before the drawable is removed.
                    Glide.with(context).clear(binding.avatarView)
                    binding.avatarView.setImageDrawable(null)
                }
                // Users flagged isFakeGirl never show the online indicator; everyone else follows
                // isOnlineBool, and a null user also follows isOnlineBool.
                if (info.user?.isFakeGirl == true) {
                    binding.onlineView.setVisible(false)
                } else {
                    binding.onlineView.setVisible(info.isOnlineBool)
                }
                // A null user gives null text, which TextView shows as empty.
                binding.nameView.text = info.user?.firstName

                // Falls back to the conversation's createdAt when there is no last message; a time
                // of 0 yields an empty label.
                val time = info.lastMessage?.createAt ?: info.createdAt
                // Messages from the last day show the time of day, older ones the date
                binding.timeView.text = if (time == 0L) {
                    ""
                } else {
                    // Example: a message 23 hours old gives 82800000 / 86400000 = 0, below 1, so
                    // HH:mm; one 25 hours old gives 1 and the yyyy-MM-dd date. A future timestamp
                    // gives a quotient of 0 or less and also shows HH:mm. Both patterns format in
                    // the default locale and time zone.
                    val date = Date(time)
                    if ((Date().time - date.time) / 86400000L < 1L) {
                        SimpleDateFormat("HH:mm").format(date)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd").format(date)
                    }
                }

                // The raw body is set first and replaced by the recognized types below, so only
                // the else branch leaves the body on screen.
                val lastMessage = info.lastMessage
                if (lastMessage != null) {
                    binding.messageView.text = lastMessage.body
                    binding.messageView.setVisible(true)
                    when (lastMessage.msgType) {
                        // media message, preview depends on the media type
                        76 -> {
                            // If the message carries no media parameter, type is null and the else
                            // branch shows the [Media] label.
                            val media = lastMessage.getParameter(MediaMessageParameter::class.java)
                            val type = media?.messageType
                            when (type) {
                                // Type 6 shows the parameter's question text instead of a
                                // bracketed label.
                                6 -> {
                                    binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                                    binding.messageView.text = media?.question
                                }
                                5 -> {
                                    binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                                    binding.messageView.text = "[Audio]"
                                }
                                2 -> {
                                    binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                                    binding.messageView.text = "[Video]"
                                }
                                1 -> {
                                    binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                                    binding.messageView.text = "[Photo]"
                                }
                                else -> {
                                    binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                                    binding.messageView.text = "[Media]"
                                }
                            }
                        }
                        // PC guide message
                        178 -> {
                            binding.messageView.setTextColor(Color.parseColor("#80ffffff"))
                            // Fixed string from the app-wide context replaces the body.
                            binding.messageView.setText(AppHolder.mContext.getString(R.string.chatting_pc_guide))
                        }
                        // gift request
                        10002 -> {
                            binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                            binding.messageView.setFormattedText(R.string.ask_gift_toppop)
                        }
                        // gift
                        10003 -> {
                            binding.messageView.setTextColor(Color.parseColor("#FFFFD03D"))
                            binding.messageView.text = AppHolder.mContext.getString(R.string.msg_type_gift)
                        }
                        else -> {
                            binding.messageView.setTextColor(Color.parseColor("#80ffffff"))
                        }
                    }
                } else {
                    binding.messageView.text = ""
                    binding.messageView.setVisible(false)
                }

                // INVISIBLE rather than GONE keeps the badge's space in the layout; the count text
                // is still set when it is zero.
                binding.unreadView.visibility =
                    if (info.unreadCount != 0) View.VISIBLE else View.INVISIBLE
                binding.unreadView.text = info.unreadCount.toString()

                // Fresh listeners are attached on each bind so they hold this bind's conversation,
                // not one from an earlier bind of the recycled view.
                binding.avatarView.setOnClickListener(
                    AvatarClickListener(
                        binding.avatarView, this@ConversationListAdapter, info
                    )
                )
                // Taps on the rest of the row go to onConversationClick; the avatar has its own
                // listener set above.
                binding.root.setOnClickListener(
                    ItemClickListener(
                        binding.root, this@ConversationListAdapter, info
                    )
                )
            }
        }

    }

    /**
     * Avatar tap handler: drops taps within 500 ms of the last accepted one and does not forward
     * taps on app-team conversations.
     */
    private class AvatarClickListener(
        private val view: View,
        private val adapter: ConversationListAdapter,
        private val conversation: Conversation
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            // Tracker.onClick runs outside runCatching, so only failures of the debounce and
            // callback are caught, and they are recorded to Crashlytics instead of propagating.
            val error = runCatching {
                val time = System.currentTimeMillis()
                // The last accepted tap time is a tag on the clicked view, so it outlives listener
                // replacement on rebind; with no tag yet 0 is used and the first tap passes.
                val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                // Example: after an accepted tap at 10000 ms, a tap at 10300 (difference 300) is
                // dropped and one at 10600 (600) is accepted; only accepted taps update the tag.
                if (time - lastTime > 500L) {
                    view.setTag(R.id.click_timestamp, time)
                    // App-team conversations still pass the debounce and update the tag, but raise
                    // no onAvatarClick.
                    if (!conversation.isAppTeam()) {
                        adapter.onAvatarClick(conversation)

                    }
                }
            }.exceptionOrNull()
            if (error != null) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }


    /**
     * Row tap handler with the same debounce and Crashlytics capture as AvatarClickListener,
     * forwarding every accepted tap to onConversationClick.
     */
    private class ItemClickListener(
        private val view: View,
        private val adapter: ConversationListAdapter,
        private val conversation: Conversation
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val error = runCatching {
                val time = System.currentTimeMillis()
                val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (time - lastTime > 500L) {
                    view.setTag(R.id.click_timestamp, time)
                    adapter.onConversationClick(conversation)
                }
            }.exceptionOrNull()
            if (error != null) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }





    /**
     * Promotional row: the bound item is ignored and only the root gets a click handler.
     */
    inner class AdViewHolder(
        private val binding: ConstraintRootBinding
    ) : BaseViewHolder(binding) {
        override fun bind(item: Conversation?) {
            binding.root.setOnClickListener(
                AdClickListener(binding.root, this@ConversationListAdapter)
            )
        }

    }

    /**
     * Debounced like the row listeners, but calls onPushAdsClick on the adapter's listener
     * directly instead of going through the adapter's own override.
     */
    private class AdClickListener(
        private val view: View,
        private val adapter: ConversationListAdapter
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val error = runCatching {
                val time = System.currentTimeMillis()
                val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (time - lastTime > 500L) {
                    view.setTag(R.id.click_timestamp, time)
                    adapter.listener.onPushAdsClick()
                }
            }.exceptionOrNull()
            if (error != null) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }

    /**
     * Banner row; bind only acts while the adapter's bannerAd is null, creating the controller and
     * binding it into this holder's container with the adapter's activity, so later banner holders
     * leave their containers untouched.
     */
    inner class BannerViewHolder(
        context: FragmentActivity,
        private val binding: ConstraintFrameBinding
    ) : BaseViewHolder(binding) {
        override fun bind(item: Conversation?) {
            if (bannerAd == null) {
                bannerAd = BannerController()
                bannerAd?.bind("chat_list", binding.container, activity)
            }
        }
    }

    /**
     * Common base so bindItem can call bind on any row kind; the default bind does nothing.
     */
    open inner class BaseViewHolder(
        private val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: Conversation?) {}
    }

    /**
     * ConversationItemListener override that passes the event straight to the listener, with no
     * logging.
     */
    override fun onPushAdsClick() {
        listener.onPushAdsClick()
    }
}
