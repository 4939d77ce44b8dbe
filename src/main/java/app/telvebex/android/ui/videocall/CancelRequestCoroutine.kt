/*
 * Sends a cancel request for the configured call through the repository, then dispatches a Notice
 * carrying the status given at construction. Status 2 alone also sends the localized cancel text
 * into the resolved conversation before the notice.
 */
package app.telvebex.android.ui.videocall

import com.database.repository.model.body.StartVideoCallRequest
import com.telvebex.android.R
import app.entry.AppHolder
import app.im.coroutine.TIMMessager

internal class CancelRequestCoroutine(private val viewModel: VideoCallViewModel, private val status: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val cancelReq = StartVideoCallRequest().apply {
            targetUid = viewModel.config.uid
            roomId = viewModel.config.roomId
            // The label is required: inside apply, a bare status would name the request's own
            // property and assign it to itself.
            this.status = this@CancelRequestCoroutine.status
            pcType = viewModel.config.pcType
        }

        viewModel.repository.cancelStartVideo(cancelReq)

        if (status == 2) {
            TIMMessager.sendTextMessage(
                uid = viewModel.config.uid,
                conversationId = viewModel.config.resolveConvId,
                text = AppHolder.mContext.getString(R.string.video_call_cancel),
                type = 7,
            )
        }

        viewModel.dispatchState(VideoCallEvent.Notice("cancel $status"))
    }
}
