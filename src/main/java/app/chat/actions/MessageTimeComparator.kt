/*
 * Orders messages by createAt ascending; a null Message throws, and a null createAt sorts first.
 */
package app.chat.actions

import com.database.repository.im.data.Message

// 按创建时间排序消息的比较器
class MessageTimeComparator : Comparator<Message> {
    override fun compare(a: Message?, b: Message?): Int {
        return compareValues(a!!.createAt, b!!.createAt)
    }
}
