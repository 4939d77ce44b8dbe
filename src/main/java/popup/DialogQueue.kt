package popup

import androidx.fragment.app.FragmentManager
import app.telvebex.android.base.BaseActivity
import util.DelayedTasks

object DialogQueue {
    open class CommonDialogMessageEvent

    // TIMMessager posts this when command 125 queues a popup; the Me, Message and waterfall tabs subscribe to
    // CommonDialogMessageEvent, which EventBus also delivers for its subclasses.
    class QueueChangedEvent : CommonDialogMessageEvent()

    /**
     * Messages waiting for the next showDialogs call. Every call drains the list.
     */
    val pending = ArrayList<CommonDialogMessage>()

    fun showDialogs(manager: FragmentManager, activity: BaseActivity) {
        // Takes a sorted copy and then clears the list, so each message is shown once.
        val temp2 = pending.sortedWith(ScoreComparator())
        pending.clear()
        if (temp2.isEmpty()) {
            return
        }

        val items = ArrayList<CommonDialogFragment>(temp2.size)
        temp2.forEach { message ->
            items.add(CommonDialogFragment(activity).apply {
                this.message = message
            })
        }

        for (item in items) {
            // Every dialog gets the same 100 ms delay, not a staggered one.
            DelayedTasks.postDelayed({
                item.showSafely(manager)
            }, 100L)
        }
    }
}
