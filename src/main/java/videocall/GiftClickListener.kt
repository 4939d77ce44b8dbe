/*
 * Handles a tap on a gift, dropping taps within 500 ms of the last accepted one. If the balance
 * covers the gift price, the gift is flagged with isAsk and sent in a coroutine on the view model.
 * The activity's hangupTask is then run and a GIFT_SEND event is recorded. Otherwise the store
 * opens with the gift price as the fee. Exceptions go to Crashlytics.
 */
package videocall

import analytics.EventBuilder
import android.view.View
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.Gift
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import cb.FlowLaunchers

class GiftClickListener(
    val view: View,
    val gift: Gift,
    val activity: VideoCallActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val t = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (t - last <= 500L) return
            v.setTag(R.id.click_timestamp, t)
            if (CurrentUserHelper.hasEnoughMoney(this.gift.price)) {
                // Set on the gift object before the send is launched, so the coroutine receives
                // the flagged gift.
                this.gift.isAsk = true
                val viewModel = this.activity.viewModel
                // The send runs asynchronously, so hangupTask and the event below run without
                // waiting for it to finish or succeed.
                FlowLaunchers.launch(viewModel) { sendGiftCoroutine(gift, viewModel) }
                this.activity.hangupTask.run()
                val event = EventBuilder("GIFT_SEND")
                event.withUser(this.activity.user)
                event.params.put("source", "sy_room_pc")
                event.params.put("item_id", this.gift.id.toString())
                event.params.put("price", this.gift.price.toString())
                event.dispatch()
                event.send()
            } else {
                val builder = StoreActivityIntentBuilder(EnterSource.SyRoomPcEnterSource)
                builder.callFee = this.gift.price
                builder.setMode(true)
                builder.startActivity(this.activity)
            }
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
