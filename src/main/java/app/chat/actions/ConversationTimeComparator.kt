/*
 * Orders conversations by descending sortTime: with times 100 and 200, the 200 one sorts first.
 */
package app.chat.actions

import com.database.repository.model.request.Conversation

class ConversationTimeComparator : Comparator<Conversation> {
    override fun compare(o1: Conversation, o2: Conversation): Int {
        return compareValues(o2.sortTime(), o1.sortTime())
    }
}
