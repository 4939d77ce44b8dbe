/*
 * Maps each call event to changes on the video-call activity's screen. Timeout, failure and busy
 * events stop the music and then either leave the room or show a dialog whose actions are supplied
 * as objects. Tier4Medium switches from the waiting layout to the in-call layout. It attaches the
 * chat list, may add a coupon tip, starts the timer, fills in the remote user's details and adds a
 * remote video TextureView. Closed and unlisted events change nothing.
 */
package app.telvebex.android.ui.videocall

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.database.repository.im.data.Message
import com.telvebex.android.R
import videocall.ClearCommitDialogAction
import videocall.FinishActivityAction
import videocall.ResetCommitDialogAction
import videocall.TimeOutAction
import resource.getFlagResourceId
import app.countdown.setVisible
import app.entry.AppHolder
import image.loadImage
import io.agora.rtc2.RtcEngine
import resource.getFormattedString
import util.DensityUtils

/**
 * @description StateRenderObserver
 */
class StateRenderObserver(private val activity: VideoCallActivity) : (VideoCallEvent) -> Unit {
    /**
     * 处理状态变化
     */
    override fun invoke(value: VideoCallEvent) {
        activity.logger.debug("StateLiveData observe ${value.javaClass.name}")
        when (value) {
            // Leaves the room with the reason AnswerTimeOut instead of showing a dialog.
            VideoCallEvent.Tier4.Tier4Fast -> {
                // 接听超时
                activity.stopMusic()
                val viewModel = activity.viewModel
                viewModel.exitRoom("AnswerTimeOut")
            }

            VideoCallEvent.Tier4.Tier4Idle -> {
                // 呼叫失败
                activity.stopMusic()
                // The call-failed dialog pairs ResetCommitDialogAction with a TimeOutAction bound
                // to the activity.
                activity.showMessageDialog(
                    R.string.call_girl_failed,
                    ResetCommitDialogAction, TimeOutAction(activity)
                )
            }

            VideoCallEvent.Closed -> {}

            // Order matters: the chat adapter is attached before the coupon tip is appended, and
            // old video views are released before the new remote view is added.
            VideoCallEvent.Tier4.Tier4Medium -> {
                // 接听
                activity.stopMusic()
                // 展示聊天内容（信息框）
                activity.binding.layoutCalling.chatContainer.setVisible(true)
                activity.binding.layoutCalling.rvChat.adapter = activity.chatAdapter
                // 优惠券开始提示
                val coupon = activity.couponTicket
                // A tip is added only for a non-null coupon that reports itself valid. Its text
                // uses the user's call fee after the coupon discount and the coupon's minute
                // length, which may be null.
                if (coupon != null && coupon.isValid) {
                    val msg = Message()
                    msg.body = getFormattedString(
                        R.string.string_pccoupon_begin_tips,
                        coupon.applyDiscount(activity.user.privateCallFee),
                        coupon.extras?.minutesLen
                    )
                    msg.senderUid = 1L
                    activity.appendMessage(msg)
                    activity.chatAdapter.notifyDataSetChanged()
                }
                // 头像
                activity.binding.layoutAvatar.setVisible(false)
                // 等待状态的图片
                activity.binding.layoutWaiting.visibility = View.GONE
                activity.releaseVideoViews()
                // 接听
                activity.binding.layoutCalling.root.setVisible(true)
                // 数字计数
                activity.binding.layoutCalling.timerView.start()
                // 动画
                activity.binding.contentView.alpha = 0f
                // The content view starts fully transparent and fades to opaque over 300 ms.
                activity.binding.contentView.animate().alpha(1f).setDuration(300L).start()
                // 用户信息展示
                activity.binding.layoutCalling.apply {
                    avatarView.loadImage(activity.user.miniAvatar, activity)
                    // Name and age are joined by a comma with no space; for example, first name A
                    // and age 24 give A,24.
                    tvNameAge.text = buildString {
                        append(activity.user.firstName)
                        append(',')
                        append(activity.user.age)
                    }
                    tvCountry.text
                    // 地区
                    activity.user.nationCode?.run {
                        // A flag resource ID of 0 means no flag, so no start drawable is set.
                        // Otherwise the drawable gets 14 dp square bounds, which
                        // setCompoundDrawablesRelative needs before it can draw it. This block
                        // runs only when nationCode is non-null.
                        val flag = getFlagResourceId()
                        tvCountry.setCompoundDrawablesRelative(
                            if (flag == 0) null
                            else ContextCompat.getDrawable(AppHolder.mContext, flag)
                                ?.also {
                                    it.setBounds(
                                        0,
                                        0,
                                        DensityUtils.dpToPx(14.0f),
                                        DensityUtils.dpToPx(14.0f)
                                    )
                                },
                            null,
                            null,
                            null
                        )
                    }
                    tvCountry.text = activity.user.country
                    // 语音控件
                    voiceControl.isEnabled = true
                    // 视频的TextureView
                    val previewF = RtcEngine.CreateTextureView(activity)
                    // The remote user's video, keyed by that user's uid, is rendered into the new
                    // TextureView.
                    activity.viewModel.agoraService.setupRemoteVideo(previewF, activity.user.uid)
                    activity.binding.flVideo.setVisible(true)
                    // Sized in pixels to the root view's current width and height, not to
                    // match_parent.
                    val params = FrameLayout.LayoutParams(
                        activity.binding.root.width,
                        activity.binding.root.height
                    )
                    // Inserted at index 0 so the video sits beneath any other children of flVideo.
                    activity.binding.flVideo.addView(previewF, 0, params)

                    // 快速消息
                    if (activity.hasQuickMessages) {
                        // Quick messages appear after a 500 ms delay posted on the quick message
                        // list; when there are none, the list is hidden.
                        rvQuickMsg.postDelayed({
                            activity.showQuickMessages()
                        }, 500)
                    } else {
                        rvQuickMsg.visibility = View.GONE
                    }
                }
            }

            is VideoCallEvent.Tier2.Tier2Fast -> {
                // 对方忙
                activity.stopMusic()
                activity.viewModel.apply {
                    // Both pending timeout tasks are removed from the view model's handler so they
                    // cannot fire once the busy dialog is showing.
                    handler.removeCallbacks(connectTimeoutTask)
                    handler.removeCallbacks(ringTimeoutTask)
                    activity.showMessageDialog(
                        R.string.call_girl_busy,
                        ClearCommitDialogAction, FinishActivityAction(activity)
                    )
                }
            }

            is VideoCallEvent.Tier3.Tier3Idle -> {
                // Handled the same way as Tier2Fast: the timeouts are cancelled and the same busy
                // dialog is shown, which closes the activity through FinishActivityAction.
                activity.stopMusic()
                activity.viewModel.apply {
                    handler.removeCallbacks(connectTimeoutTask)
                    handler.removeCallbacks(ringTimeoutTask)
                    activity.showMessageDialog(
                        R.string.call_girl_busy,
                        ClearCommitDialogAction, FinishActivityAction(activity)
                    )
                }
            }

            else -> {}
        }
    }
}
