/*
 * Orders messages by their createAt value, earliest first, using compareValues.
 */
package app.chat.actions

import com.database.repository.im.data.Message

class CreateTimeComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(o1.createAt, o2.createAt)
    }
}
