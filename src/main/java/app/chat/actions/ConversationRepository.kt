/*
 * Repository exposing the ApiProvider service through a lazy, resolved on first value access.
 */
package app.chat.actions

import network.ApiProvider
import cb.BaseRepository

class ConversationRepository : BaseRepository() {
    val service = lazy { ApiProvider.service }
}
