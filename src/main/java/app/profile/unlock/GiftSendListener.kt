/*
 * Handles gift picks and recharge taps from the gift chooser on a profile. If the balance covers a
 * gift, it is sent through the view model and logged. Otherwise, as with recharge, the store opens
 * from the dialog's host activity, cast to BaseActivity.
 */
package app.profile.unlock

import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import dalvetec.GiftsChooseDialog
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.profile.ProfileActivity
import analytics.EventBuilder
import app.main.CurrentUserHelper
import cb.FlowLaunchers
import com.database.repository.model.request.Gift

class GiftSendListener(private val activity: ProfileActivity,
                       private val giftDialog: GiftsChooseDialog) : GiftsChooseDialog.GiftsChooseListener {

    override fun onGiftSelected(item: Gift) {
        if (CurrentUserHelper.hasEnoughMoney(item.price)) {
            val viewModel = activity.viewModel
            FlowLaunchers.launchSync(viewModel, SendGiftCoroutine(item, viewModel))
            // Logged after the send is launched, with the source, item id and price as strings.
            val event = EventBuilder("GIFT_SEND")
            event.withUser(activity.user)
            event.params["source"] = "profile"
            event.params["item_id"] = item.id.toString()
            event.params["price"] = item.price.toString()
            event.send()
        } else {
            // callFee passes the gift's price on to the store.
            val request = StoreActivityIntentBuilder(EnterSource.ProfileGiftEnterSource)
                .apply { callFee = item.price }
                .setMode(true)
            request.startActivity(giftDialog.requireActivity() as BaseActivity)
        }
    }

    override fun onRechargeClicked() {
        // A null conversation value becomes the text "null" in the id.
        StoreActivityIntentBuilder(EnterSource.ConvoGiftEnterSource)
            .setConvId("${activity.viewModel.conversationLiveData.value}")
            .setMode(true)
            .startActivity(giftDialog.requireActivity() as BaseActivity)
    }
}
