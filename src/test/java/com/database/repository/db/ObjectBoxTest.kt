/*
 * Checks that the per-user ObjectBox store keeps a Conversation across a second setup for the same
 * logged-in user, and shows no rows after a switch to another user. The test gives
 * DataBaseAppContext the context and a login before each ObjectBox.setup call that depends on
 * them.
 */
package com.database.repository.db

import android.app.Application
import com.database.repository.DataBaseAppContext
import com.database.repository.model.request.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObjectBoxTest {

    @Test
    fun userStoreKeepsAConversationAcrossAReopenAndPerUser() {
        DataBaseAppContext.attachContext(RuntimeEnvironment.getApplication())
        DataBaseAppContext.login(1001)
        ObjectBox.setup()
        val conversation = Conversation()
        conversation.convId = "c2c_2002"
        conversation.userId = 2002
        conversation.unreadCount = 3
        // put returns the new entity id, which is used after the reopen to read the same row.
        val id = ObjectBox.getUserStore().boxFor(Conversation::class.java).put(conversation)

        // A second setup for the same user must reopen the same data, so the row read by id keeps
        // convId and unreadCount.
        ObjectBox.setup()
        val reopened = ObjectBox.getUserStore().boxFor(Conversation::class.java).get(id)
        assertEquals("c2c_2002", reopened.convId)
        assertEquals(3, reopened.unreadCount)

        // After the switch to user 1002 the box is empty, so rows are kept per user.
        DataBaseAppContext.login(1002)
        ObjectBox.setup()
        assertTrue(ObjectBox.getUserStore().boxFor(Conversation::class.java).all.isEmpty())
        ObjectBox.setup()
    }
}
