/*
 * Fills an already inflated dialog view from a CommonDialogMessage. show binds the required child
 * views lazily, then reveals only the parts the message asks for: picture, title, countdown, close
 * button, and a list of text and buttons. A PopupCountdownTimer started in show writes the
 * remaining time into the binding, and dismiss cancels it so no tick outlives the popup. Both the
 * close button and the end of the countdown go through closeListener; this class does not remove
 * its own view.
 */
package popup

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.ui.binding.ImageRecyclerBinding
import image.loadImage
import app.countdown.setVisible

class CommonPopup(
    activity: BaseActivity,
    private val root: ViewGroup,
    private val data: CommonDialogMessage,
    val closeListener: DialogListener?
) : Popup {
    private var countdown: PopupCountdownTimer? = null

    /**
     * Each required child is looked up in turn, and missingId is advanced before each lookup so
     * the error names the first absent view. The root must also be a LinearLayout, or the cast
     * fails. The lookup runs on the first use of binding, which show and the timer both trigger.
     */
    val binding: ImageRecyclerBinding by lazy {
        val dialog = root
        // Id of the required child view that is checked last, reported when it is missing
        var missingId = R.id.card_view
        if (ViewBindings.findChildViewById<CardView>(dialog, R.id.card_view) != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(dialog, R.id.iv_close)
            if (ivClose != null) {
                missingId = R.id.iv_top
                val ivTop = ViewBindings.findChildViewById<ImageView>(dialog, R.id.iv_top)
                if (ivTop != null) {
                    missingId = R.id.rv_common
                    val rvCommon = ViewBindings.findChildViewById<RecyclerView>(dialog, R.id.rv_common)
                    if (rvCommon != null) {
                        missingId = R.id.tv_countdown
                        val tvCountdown = ViewBindings.findChildViewById<TextView>(dialog, R.id.tv_countdown)
                        if (tvCountdown != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<TextView>(dialog, R.id.tv_title)
                            if (tvTitle != null) {
                                return@lazy ImageRecyclerBinding(
                                    dialog as LinearLayout,
                                    ivClose,
                                    ivTop,
                                    rvCommon,
                                    tvCountdown,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if card_view exists but iv_close
        // does not, missingId is still iv_close and that resource name is reported.
        val resourceName = dialog.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun show() {
        // The picture appears only when picShow equals 1 and the list has an entry, and only the
        // first entry's url is used.
        if (data.picShow == 1 && !data.picList.isNullOrEmpty()) {
            binding.badgeView.loadImage(data.picList!![0].url)
            binding.badgeView.setVisible(true)
        }
        if (!data.title.isNullOrEmpty()) {
            binding.subtitleView.setVisible(true)
            binding.subtitleView.text = data.title
        }
        // expireTime is in seconds and is multiplied by 1000 for the timer, so 90 gives a 90000 ms
        // countdown ticking each second. Zero or a negative value starts no timer and leaves the
        // view as the layout set it.
        if (data.expireTime > 0) {
            binding.titleView.setVisible(true)
            countdown = PopupCountdownTimer(this, data.expireTime * 1000)
            countdown?.start()
        }
        // Visibility follows canClose, but the click listener is attached either way.
        binding.avatarView.setVisible(data.canClose == 1)
        binding.avatarView.setOnClickListener(CloseClickListener(binding.avatarView, this))

        // The list holds at most one text row plus the buttons. A description with two buttons
        // gives 3 rows; with neither, the recycler view is left untouched.
        val descCount = if (data.descText.isNullOrEmpty()) 0 else 1
        val buttonSize = (data.btnList?.size ?: 0)
        val hasButtons = (descCount + buttonSize) > 0
        if (hasButtons) {
            // Without a description, ButtonAdapter receives null rather than an empty list, next
            // to btnList and closeListener.
            val list = if (data.descText.isNullOrEmpty()) {
                null
            } else {
                listOf(CommonTextBean(data.descText!!))
            }
            binding.recyclerView.setVisible(true)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ButtonAdapter(context, list, data.btnList, closeListener)
            }
        }
    }

    /**
     * Cancelling and clearing the timer stops later ticks from writing to the binding or firing
     * onClose. When no countdown was started, this does nothing.
     */
    override fun dismiss() {
        countdown?.cancel()
        countdown = null
    }

    private class CloseClickListener(
        val view: View,
        val popup: CommonPopup
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The tap is reported to the tracker before the debounce check, so ignored taps are
            // tracked too.
            Tracker.onClick(v)
            runCatching {
                val currentClickTime = System.currentTimeMillis()
                // The last accepted click time is stored as a tag on the view itself. A missing or
                // non-Long tag counts as 0, so the first tap passes.
                val lastClickTime = (v.getTag(R.id.click_timestamp) as? Long) ?: 0L
                // Taps within 500 ms of the last accepted one are dropped. Taps at 1000 and 1400
                // ms fire once; a third at 1600 ms fires again, since 1600 - 1000 = 600.
                if (currentClickTime - lastClickTime <= 500L) return
                v.setTag(R.id.click_timestamp, currentClickTime)
                popup.closeListener?.onClose()
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
