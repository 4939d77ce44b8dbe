/*
 * Responds to a gift request during a video call. It slides the ask-gift view out when the view
 * sits near its resting position, and it restarts a ten-second delayed run of the activity's
 * hangupTask on that view. When a gift is given, it also fills in the price and icon and wires the
 * send button to a GiftClickListener.
 */
package videocall

import app.countdown.setVisible
import image.loadImage
import util.AppLogHolder
import app.telvebex.android.ui.videocall.VideoCallActivity
import util.dp
import com.database.repository.model.request.Gift

class AskGiftUpdateAction(val activity: VideoCallActivity) : (Gift?) -> Unit {
    override fun invoke(gift: Gift?) {
        // A translationX of 10 or less counts as the hidden position. Once the view has slid out
        // to ±270dp this check fails, so repeat calls skip the animation.
        if (activity.binding.callPanel.askGiftView.translationX <= 10f) {
            activity.binding.callPanel.askGiftView.setVisible(true)
            // Right-to-left layouts slide the opposite way. 270 is in dp and is converted to
            // pixels before animating.
            val x = if (AppLogHolder.isRtl()) -270f else 270f
            activity.binding.callPanel.askGiftView.animate().translationX(x.dp.toFloat()).setDuration(200).start()
        }
        // Removing before posting keeps only one pending hangupTask, so each call pushes the
        // deadline back to ten seconds from now.
        activity.binding.callPanel.askGiftView.removeCallbacks(activity.hangupTask)
        activity.binding.callPanel.askGiftView.postDelayed(activity.hangupTask, 10000)
        gift?.let { gift ->
            activity.binding.callPanel.tvGiftPrice.text = gift.price.toString()
            activity.binding.callPanel.askGiftView.loadImage(gift.icon)
            activity.binding.callPanel.tvSendGift.run {
                setOnClickListener(GiftClickListener(this, gift, activity))
            }
        }
    }
}
