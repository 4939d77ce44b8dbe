package app.chat.actions

import app.telvebex.android.ui.mian.chat.MessageActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

// 加载消息列表的回调
class MessageHistoryCallback(
    private val activity: MessageActivity
): V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(data: List<V2TIMMessage>) {
        activity.apply {
            // lastMessage is the first item as received, before sorting; empty data clears it and
            // disables refresh.
            lastMessage = if (data.isEmpty()) null else data.first()
            binding.refreshLayout.enableRefresh = !data.isEmpty()

            // Sorted by createAt (whole seconds) in ascending order; IM gives the page newest first, so it is reversed
            // first and messages of the same second keep the order they were sent in.
            val messages = data.asReversed().asSequence().map(ToMessageMapper).sortedWith(MessageTimeComparator()).toList()
            adapter.addData(messages)
            // Scrolls to the last item, which after sorting is the newest.
            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1)
        }
    }

    override fun onError(code: Int, desc: String?) {
        activity.logger.error("V2TIMManager $code  $desc")
    }
}
