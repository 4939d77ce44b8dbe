/*
 * RecyclerView adapter for a grid of User cards. onCreateViewHolder inflates item_tp_list_layout
 * and builds its binding by hand. ItemViewHolder.bind fills in a card and uses
 * WaterfallTab.platform to choose which action buttons it shows. Each button gets a listener that
 * throttles repeat taps with a timestamp kept in that view's tag and then calls back into the
 * adapter. The adapter, which is itself a UserActionListener, hands every event on to mListener,
 * and errors thrown inside a listener are recorded to Crashlytics instead of being rethrown.
 */
package app.tplist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.common.BaseListAdapter
import app.countdown.setTextRes
import image.loadImage
import app.main.WaterfallTab
import app.telvebex.android.widget.view.RatioFrameLayout
import app.system.ConversationService
import app.ui.binding.ItemTpListLayoutBinding
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Implements UserActionListener so the nested click listeners can call back into the adapter,
 * which then delegates to mListener.
 */
class WaterfallAdapter(context: Context, private val mListener: UserActionListener)
    : BaseListAdapter<User, RecyclerView.ViewHolder>(null, context), UserActionListener {

    private val logger: Logger = LoggerFactory.getLogger(WaterfallAdapter::class.java)

    /**
     * Casting to BaseViewHolder works because onCreateViewHolder only ever returns ItemViewHolder.
     * A new CardClickListener replaces the root's earlier listener on every bind, so a recycled
     * card reports the user it now shows.
     */
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, info: User, position: Int) {
        (viewHolder as BaseViewHolder).bind(info)
        viewHolder.getBinding().root.setOnClickListener(CardClickListener(viewHolder.getBinding().root, this, info))
    }

    /**
     * viewType is ignored, so every row uses the same layout. Inflating with a null parent means
     * the layout_* attributes on the XML root are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tp_list_layout, null, false)
        // Binds the item views by hand and reports the first one that is missing
        var missingId = R.id.iv_call
        val ivCall = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_call)
        if (ivCall != null) {
            missingId = R.id.iv_message
            val ivMessage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_message)
            if (ivMessage != null) {
                missingId = R.id.iv_photo
                val ivPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
                if (ivPhoto != null) {
                    missingId = R.id.iv_report_tp
                    val ivReportTp = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_report_tp)
                    if (ivReportTp != null) {
                        missingId = R.id.iv_single
                        val ivSingle = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_single)
                        if (ivSingle != null) {
                            missingId = R.id.ll_both
                            val llBoth = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_both)
                            if (llBoth != null) {
                                missingId = R.id.ll_online_status
                                val llOnlineStatus = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_online_status)
                                if (llOnlineStatus != null) {
                                    missingId = R.id.tv_city_age
                                    val tvCityAge = ViewBindings.findChildViewById<TextView>(view, R.id.tv_city_age)
                                    if (tvCityAge != null) {
                                        missingId = R.id.tv_online
                                        val tvOnline = ViewBindings.findChildViewById<TextView>(view, R.id.tv_online)
                                        if (tvOnline != null) {
                                            missingId = R.id.tv_user_name
                                            val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name)
                                            if (tvUserName != null) {
                                                // The cast requires the layout root to be a
                                                // RatioFrameLayout; any other root throws
                                                // ClassCastException here.
                                                val itemBinding = ItemTpListLayoutBinding(view as RatioFrameLayout, ivCall, ivMessage,
                                                    ivPhoto, ivReportTp, ivSingle, llBoth, llOnlineStatus, tvCityAge, tvOnline, tvUserName)
                                                return ItemViewHolder(itemBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Base holder whose bind does nothing; bindItem needs only getBinding().root to attach the
     * card click listener.
     */
    open class BaseViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(user: User) {}
        open fun getBinding(): ViewBinding = binding
    }

    /**
     * Inner class, so it can reach the adapter's context and pass this@WaterfallAdapter to the
     * button listeners.
     */
    inner class ItemViewHolder(private val itemBinding: ItemTpListLayoutBinding) : BaseViewHolder(itemBinding) {
        override fun bind(info: User) {
            itemBinding.ivPhoto.loadImage(info.waterfallCover, context, 0, 12)
            itemBinding.tvUserName.text = info.firstName
            // Country and age are joined by a comma with no space between them.
            itemBinding.tvCityAge.text = "${info.country},${info.age}"
            // Every branch sets the visibility of both llBoth and ivSingle, which matters because
            // recycled rows would otherwise keep the last card's layout. "onlyconv" shows a single
            // message button, "both" shows separate message and call buttons, and any other value
            // shows a single call button.
            when(WaterfallTab.platform){
                "onlyconv"->{
                    itemBinding.llBoth.visibility=View.GONE
                    itemBinding.ivSingle.visibility=View.VISIBLE
                    // Copies an existing conversation id onto the user object before the message
                    // listener receives it; if no conversation is found, convId keeps its previous
                    // value.
                    val conv=ConversationService.instance.findByUserId(info.uid)
                    if (conv!=null){info.convId=conv.convId}
                    itemBinding.ivSingle.setImageResource(R.drawable.icon_like_message)
                    itemBinding.ivSingle.setOnClickListener(SingleMessageClickListener(itemBinding.ivSingle, this@WaterfallAdapter, info))
                }
                "both"->{
                    itemBinding.llBoth.visibility=View.VISIBLE
                    itemBinding.ivSingle.visibility=View.GONE
                    itemBinding.ivMessage.setOnClickListener(MessageClickListener(itemBinding.ivMessage, this@WaterfallAdapter, info))
                    itemBinding.ivCall.setOnClickListener(BothCallClickListener(itemBinding.ivCall, this@WaterfallAdapter, info))
                }
                else->{
                    itemBinding.llBoth.visibility=View.GONE
                    itemBinding.ivSingle.visibility=View.VISIBLE
                    itemBinding.ivSingle.setOnClickListener(CallClickListener(itemBinding.ivSingle, this@WaterfallAdapter, info))
                    itemBinding.ivSingle.setImageResource(R.drawable.icon_pc_call)
                }
            }
            // The report button is wired the same way on every platform.
            itemBinding.ivReportTp.setOnClickListener(ReportClickListener(itemBinding.ivReportTp, this@WaterfallAdapter, info))
            // A user gets the green online label when isFakeGirl is set or when onlineStatus is
            // anything other than 1; for example, 0 shows online. Only a user who is not flagged
            // and has onlineStatus 1 shows the red busy label.
            if (info.isFakeGirl || info.onlineStatus != 1) {
                itemBinding.llOnlineStatus.setBackgroundResource(R.drawable.shape_corner_6_green_1ef36b)
                setTextRes(itemBinding.tvOnline, R.string.tp_online)
            } else {
                itemBinding.llOnlineStatus.setBackgroundResource(R.drawable.shape_corner_6_red_ff643b)
                setTextRes(itemBinding.tvOnline, R.string.tp_busy)
            }
        }

        override fun getBinding(): ViewBinding = itemBinding
    }

    /**
     * Call button for the single-button layout: it reports onUserUpdated with type 1, the same
     * type BothCallClickListener sends, but with a 1000 ms throttle.
     */
    class CallClickListener(private val view: View, private val adapter: WaterfallAdapter, private val user: User) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            // Any throwable from the handler is recorded to Crashlytics and swallowed, so a
            // failing callback does not escape onClick.
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // The tag belongs to the tapped view, so each button and the card root keep
                // separate throttle windows under the same key.
                val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
                // With no tag yet, lastClickTime is 0, so the first tap always passes; a second
                // tap 800 ms later gives 800, which is not above 1000, so it is dropped.
                if (currentTimeMillis - lastClickTime > 1000) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    adapter.onUserUpdated(user, 1)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Calls mListener.onUserFailed directly, which is the same call the adapter's own onUserFailed
     * makes, with a 1000 ms throttle.
     */
    class ReportClickListener(private val view: View, private val adapter: WaterfallAdapter, private val user: User) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
                if (currentTimeMillis - lastClickTime > 1000) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    adapter.mListener.onUserFailed(user)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Call button inside ll_both: type 1, with a 500 ms throttle.
     */
    class BothCallClickListener(private val view: View, private val adapter: WaterfallAdapter, private val user: User) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
                if (currentTimeMillis - lastClickTime > 500) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    adapter.onUserUpdated(user, 1)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Message button inside ll_both: type 2, with a 500 ms throttle.
     */
    class MessageClickListener(private val view: View, private val adapter: WaterfallAdapter, private val user: User) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
                if (currentTimeMillis - lastClickTime > 500) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    adapter.onUserUpdated(user, 2)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Behaves the same as MessageClickListener and is used for the "onlyconv" single button, after
     * bind may already have set convId.
     */
    class SingleMessageClickListener(private val view: View, private val adapter: WaterfallAdapter, private val user: User) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
                if (currentTimeMillis - lastClickTime > 500) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    adapter.onUserUpdated(user, 2)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The only delegation that also logs; it receives card taps from CardClickListener.
     */
    override fun onUserLoaded(info: User) {
        logger.debug("onCardClick ${info.firstName}")
        mListener.onUserLoaded(info)
    }

    /**
     * type comes from the button listeners: 1 for call buttons and 2 for message buttons.
     */
    override fun onUserUpdated(info: User, type: Int) {
        mListener.onUserUpdated(info, type)
    }

    override fun onUserFailed(info: User) {
        mListener.onUserFailed(info)
    }
}
