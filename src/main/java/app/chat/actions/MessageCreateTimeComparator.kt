/*
 * Orders Message objects by createAt, earliest first, for time-ordered sorting.
 */
package app.chat.actions

import com.database.repository.im.data.Message

class MessageCreateTimeComparator : Comparator<Message> {
    override fun compare(m1: Message, m2: Message): Int {
        return compareValues(m1.createAt, m2.createAt)
    }

}
