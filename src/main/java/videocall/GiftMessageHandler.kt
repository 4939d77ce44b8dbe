/*
 * Handles an incoming gift message by looking up the gift by its giftId in GiftHelper.giftsById
 * and showing it in the activity's gift dialog.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import com.database.repository.im.data.InnerMessage
import gift.GiftHelper

class GiftMessageHandler(
    private val activity: VideoCallActivity
) : (InnerMessage.Parameter) -> Unit {
    override fun invoke(parameter: InnerMessage.Parameter) {
        activity.showVideoCallGiftDialog(GiftHelper.giftsById[parameter.giftId])
    }
}
