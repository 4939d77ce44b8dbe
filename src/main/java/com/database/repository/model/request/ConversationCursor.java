/*
 * ObjectBox cursor that writes Conversation entities, mapping each field to a property id declared
 * in Conversation_. The nested factory is how the store obtains a cursor for a given transaction.
 * The property ids are copied once from Conversation_ into static fields when this class loads.
 */
package com.database.repository.model.request;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ConversationCursor extends Cursor<Conversation> {
    private static final Conversation_.ConversationIdGetter ID_GETTER = Conversation_.__ID_GETTER;
    private static final int __ID_addScene = Conversation_.addScene.id;
    private static final int __ID_convId = Conversation_.convId.id;
    private static final int __ID_createdAt = Conversation_.createdAt.id;
    private static final int __ID_imConvId = Conversation_.imConvId.id;
    private static final int __ID_isNotificationMuted = Conversation_.isNotificationMuted.id;
    private static final int __ID_isStick = Conversation_.isStick.id;
    private static final int __ID_lastActiveAt = Conversation_.lastActiveAt.id;
    private static final int __ID_lastDeleteAt = Conversation_.lastDeleteAt.id;
    private static final int __ID_unreadCount = Conversation_.unreadCount.id;
    private static final int __ID_userId = Conversation_.userId.id;

    public static final class Factory implements CursorFactory<Conversation> {
        @Override
        public Cursor<Conversation> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new ConversationCursor(transaction, cursorHandle, boxStore);
        }
    }

    public ConversationCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, Conversation_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Conversation conversation) {
        return ID_GETTER.getId(conversation);
    }

    @Override
    public long put(Conversation conversation) {
        // Null strings are skipped by passing 0 as their property id
        String convId = conversation.getConvId();
        int convIdPropertyId = convId != null ? __ID_convId : 0;
        String imConvId = conversation.getImConvId();
        int imConvIdPropertyId = imConvId != null ? __ID_imConvId : 0;
        // The first collect call, with key 0 and flag 1, opens the record and writes both strings,
        // the three long values and the three int values. The (0, null), (0, 0.0f) and (0, 0.0d)
        // pairs fill slots this entity doesn't use.
        collect313311(this.cursor, 0L, 1, convIdPropertyId, convId, imConvIdPropertyId, imConvId, 0, null, 0, null, __ID_userId, conversation.getUserId(), __ID_createdAt, conversation.getCreatedAt(), __ID_lastActiveAt, conversation.getLastActiveAt(), __ID_isNotificationMuted, conversation.isNotificationMuted(), __ID_isStick, conversation.isStick(), __ID_addScene, conversation.getAddScene(), 0, 0.0f, 0, 0.0d);
        // The second call, with flag 2, finishes the same record under the entity's current index
        // and returns its id. It passes lastDeleteAt and unreadCount through long slots. An index
        // of 0 gets a newly assigned id.
        long putId = Cursor.collect004000(this.cursor, conversation.getIndex(), 2, __ID_lastDeleteAt, conversation.getLastDeleteAt(), __ID_unreadCount, conversation.getUnreadCount(), 0, 0L, 0, 0L);
        // Writing the id back makes a later put of the same object update this record instead of
        // inserting another.
        conversation.setIndex(putId);
        return putId;
    }
}
