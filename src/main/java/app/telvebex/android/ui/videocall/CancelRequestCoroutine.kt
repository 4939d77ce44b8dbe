package app.telvebex.android.ui.videocall

import com.database.repository.model.body.StartVideoCallRequest
import com.telvebex.android.R
import app.entry.AppHolder
import app.im.coroutine.TIMMessager

internal class CancelRequestCoroutine(private val viewModel: VideoCallViewModel, private val status: Int) {
    suspend operator fun invoke() {
        val cancelReq = StartVideoCallRequest().apply {
            targetUid = viewModel.mConfig.uid
            roomId = viewModel.mConfig.roomId
            this.status = this@CancelRequestCoroutine.status
            pcType = viewModel.mConfig.pcType
        }

        viewModel.repository.cancelStartVideo(cancelReq)

        if (status == 2) {
            TIMMessager.instance.sendTextMessage(
                uid = viewModel.mConfig.uid,
                targetUid = viewModel.mConfig.resolveConvId(),
                content = AppHolder.mContext.getString(R.string.video_call_cancel),
                7,
            )
        }

        viewModel.dispatchState(VideoCallEvent.Notice("cancel $status"))
    }
}
