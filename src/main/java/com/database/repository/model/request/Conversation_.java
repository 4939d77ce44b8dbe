/*
 * ObjectBox metadata for Conversation: it names the entity, lists its eleven properties with their
 * ordinals and ids, and hands out the cursor factory and id getter. ConversationCursor reads its
 * property ids from here. The index property serves as the id and is read through
 * ConversationIdGetter.
 */
package com.database.repository.model.request;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Conversation_ implements EntityInfo<Conversation> {
    public static final String __DB_NAME = "Conversation";
    public static final int __ENTITY_ID = 1;
    public static final Class<Conversation> __ENTITY_CLASS = Conversation.class;
    public static final CursorFactory<Conversation> __CURSOR_FACTORY = new ConversationCursor.Factory();
    public static final ConversationIdGetter __ID_GETTER = new ConversationIdGetter();
    /**
     * Must stay above the Property fields that pass __INSTANCE as their owner, because static
     * fields initialize in textual order.
     */
    public static final Conversation_ __INSTANCE = new Conversation_();
    public static final Property<Conversation>[] __ALL_PROPERTIES;
    public static final Property<Conversation> __ID_PROPERTY;
    public static final String __ENTITY_NAME = "Conversation";
    /**
     * The arguments are owner, ordinal, property id, type and name; index alone adds true and a db
     * name, which marks it as the id property. Ordinals run 0 to 10 and ids 1 to 11, and
     * ConversationCursor passes these ids on each put.
     */
    public static final Property<Conversation> index = new Property<>(__INSTANCE, 0, 1, long.class, "index", true, "index");
    public static final Property<Conversation> convId = new Property<>(__INSTANCE, 1, 2, String.class, "convId");
    public static final Property<Conversation> isNotificationMuted = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, "isNotificationMuted");
    public static final Property<Conversation> userId = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "userId");
    public static final Property<Conversation> imConvId = new Property<>(__INSTANCE, 4, 5, String.class, "imConvId");
    public static final Property<Conversation> createdAt = new Property<>(__INSTANCE, 5, 6, Long.TYPE, "createdAt");
    public static final Property<Conversation> lastActiveAt = new Property<>(__INSTANCE, 6, 7, Long.TYPE, "lastActiveAt");
    public static final Property<Conversation> isStick = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "isStick");
    public static final Property<Conversation> addScene = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "addScene");
    public static final Property<Conversation> lastDeleteAt = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "lastDeleteAt");
    public static final Property<Conversation> unreadCount = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, "unreadCount");

    /**
     * Reads the id from the index field, the same field that ConversationCursor.put writes back
     * after storing.
     */
    public static final class ConversationIdGetter implements IdGetter<Conversation> {
        public long getId(Conversation conversation) {
            return conversation.getIndex();
        }
    }

    static {
        // The array order follows ordinals 0 to 10, and index is also published as the id
        // property.
        __ALL_PROPERTIES = new Property[]{index, convId, isNotificationMuted, userId, imConvId, createdAt, lastActiveAt, isStick, addScene, lastDeleteAt, unreadCount};
        __ID_PROPERTY = index;
    }

    @Override
    public Property<Conversation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Conversation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Conversation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the literal 1, which equals __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 1;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<Conversation> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Conversation> getIdProperty() {
        return __ID_PROPERTY;
    }
}
