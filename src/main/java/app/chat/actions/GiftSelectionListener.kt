/*
 * Reacts to choices in a chat screen's gift picker dialog. If the user can afford the gift, it is
 * sent through the activity's view model and logged as an analytics event. Otherwise the store
 * screen opens with the gift price as the amount needed. The recharge button opens the same store
 * screen for the conversation.
 */
package app.chat.actions

import analytics.EventBuilder
import app.common.StoreActivityIntentBuilder
import cb.FlowLaunchers
import app.entry.EnterSource
import dalvetec.GiftsChooseDialog
import app.main.CurrentUserHelper
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.database.repository.model.request.Gift

/**
 * Function: Handle gift selection or recharge action in the chat room.
 * Output: None.
 */
class GiftSelectionListener(
    private val activity: MessageActivity,
    private val fragment: GiftsChooseDialog
) : GiftsChooseDialog.GiftsChooseListener {
    override fun onGiftSelected(gift: Gift) {
        // This is called before the balance check, so it runs whether or not the gift ends up
        // being sent.
        activity.viewModel.startTalentV2(activity.user.uid.toString(), "11")
        if (CurrentUserHelper.hasEnoughMoney(gift.price)) {
            val viewModel = activity.viewModel
            FlowLaunchers.launchSync(viewModel) { viewModel.sendGift(gift) }
            val gParams = EventBuilder("GIFT_SEND")
            gParams.withUser(activity.user)
            gParams.params["source"] = "convo"
            gParams.params["item_id"] = gift.id.toString()
            gParams.params["price"] = gift.price.toString()
            gParams.dispatch()
        } else {
            // The store opens in the same mode as the recharge path below, but it also carries the
            // gift price as callFee and the conversation id as an extra.
            val intentBuilder = StoreActivityIntentBuilder(EnterSource.ConvoGiftEnterSource)
            intentBuilder.callFee = gift.price
            intentBuilder.putExtra("EXTRA_CONV_ID", activity.convId.toString())
            intentBuilder.setMode(true)
            intentBuilder.startActivity(fragment.requireActivity() as BaseActivity)
        }
    }

    override fun onRechargeClicked() {
        val intentBuilder = StoreActivityIntentBuilder(EnterSource.ConvoGiftEnterSource)
        intentBuilder.setConvId(activity.convId.toString())
        intentBuilder.setMode(true)
        intentBuilder.startActivity(fragment.requireActivity() as BaseActivity)
    }
}
