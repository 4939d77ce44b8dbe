package app.system

import app.chat.actions.ConversationRepository
import app.chat.actions.getConversationList
import app.network.response.ApiSuccessResponse
import com.database.repository.model.body.GetListRequest
import com.database.repository.model.request.Conversation
import com.database.repository.model.request.User
import event.ConversationUpdateEvent
import event.LastMessageUpdateEvent
import io.objectbox.Box
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * In-memory conversation list backed by the current user's ObjectBox store; conversationCache is
 * keyed by convId, userCache by uid.
 */
object ConversationService {
    @JvmField
    val instance: ConversationService = this
    val conversations: MutableList<Conversation> = CopyOnWriteArrayList()
    var conversationBox: Box<Conversation>? = null
    val conversationCache: MutableMap<String, Conversation> = ConcurrentHashMap()
    val userCache: MutableMap<Long, User> = ConcurrentHashMap()
    var syncJob: Job? = null
    @JvmField
    var totalUnreadCount = 0
    private val repository = ConversationRepository()

    /**
     * Loads the stored conversations, then pages the server list into memory and the store.
     */
    fun syncConversations() {
        syncJob?.cancel()
        conversations.clear()
        syncJob = CoroutineScope(Dispatchers.IO).launch {
            conversationBox?.all?.forEach(::addConversation)
            var cursor: String? = null
            do {
                val request = GetListRequest().apply { setPageCursor(cursor) }
                val response = repository.executeHttp { getConversationList(request, repository) }
                val page = (response as? ApiSuccessResponse)?.response ?: break
                page.conversations?.forEach(::addConversation)
                cursor = page.pageCursor
            } while (page.hasNext)
            notifyChanged()
        }
    }

    /** Fills [user] into their rows, and has the list show them when there are any. */
    fun updateUser(user: User) {
        userCache[user.uid] = user
        val rows = conversations.filter { it.userId == user.uid }
        rows.forEach { it.user = user }
        if (rows.isNotEmpty()) EventBus.getDefault().post(LastMessageUpdateEvent())
    }

    fun notifyChanged() {
        totalUnreadCount = conversations.sumOf { it.unreadCount }
        EventBus.getDefault().post(ConversationUpdateEvent(totalUnreadCount))
    }

    fun findByUserId(uid: Long): Conversation? = conversations.firstOrNull { it.userId == uid }

    /**
     * Replaces any equal conversation and keeps its stored index, so the store row is updated, and
     * its last message and unread count when the new copy (the server's) carries none.
     */
    fun addConversation(conversation: Conversation) {
        handleSingleConversation(conversation)
        conversationCache[conversation.convId]?.let {
            if (conversation.index == 0L) conversation.index = it.index
            if (conversation.lastMessage == null) conversation.lastMessage = it.lastMessage
            if (conversation.unreadCount == 0) conversation.unreadCount = it.unreadCount
        }
        conversations.remove(conversation)
        conversations.add(conversation)
        conversationCache[conversation.convId] = conversation
        conversationBox?.put(conversation)
        totalUnreadCount = conversations.sumOf { it.unreadCount }
    }

    /**
     * Caches the conversation's user, or fills a missing user from the cache.
     */
    fun handleSingleConversation(conversation: Conversation?) {
        conversation ?: return
        val user = conversation.user
        if (user != null) userCache[user.uid] = user else conversation.user = userCache[conversation.userId]
    }
}
