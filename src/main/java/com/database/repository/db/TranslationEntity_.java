/*
 * Describes TranslationEntity to ObjectBox with one singleton, one Property per stored field (a
 * long id and three strings), and overrides that hand the library the property array, id property,
 * id getter, cursor factory, names and entity id. TranslationEntityCursor reads its property ids
 * from the static fields here, and the id getter just calls getId() on the entity.
 */
package com.database.repository.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TranslationEntity".
 */
public final class TranslationEntity_ implements EntityInfo<TranslationEntity> {

    /**
     * Declared first because each Property below takes __INSTANCE as its owner, and static fields
     * initialize in textual order; moved lower, the properties would get null.
     */
    public final static TranslationEntity_ __INSTANCE = new TranslationEntity_();

    public final static Property<TranslationEntity>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The two numbers are the ordinal and the property id: rawText is ordinal 1 and id 2, and the
     * id is what the cursor sends.
     */
    public final static Property<TranslationEntity>
            rawText = new Property<>(__INSTANCE, 1, 2, String.class, "rawText");

    public final static Property<TranslationEntity>
            targetLan = new Property<>(__INSTANCE, 2, 3, String.class, "targetLan");

    public final static Property<TranslationEntity>
            resultText = new Property<>(__INSTANCE, 3, 4, String.class, "resultText");

    /**
     * Array order follows the ordinals 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TranslationEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            rawText,
            targetLan,
            resultText
    };

    public final static Property<TranslationEntity> __ID_PROPERTY = id;

    public Property<TranslationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<TranslationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<TranslationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TranslationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TranslationEntity";
    }

    @Override
    public Class<TranslationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public final static Class<TranslationEntity> __ENTITY_CLASS = TranslationEntity.class;
    public final static String __ENTITY_NAME = "TranslationEntity";
    public final static String __DB_NAME = "TranslationEntity";
    @SuppressWarnings("unchecked")
    public final static CursorFactory<TranslationEntity> __CURSOR_FACTORY = new TranslationEntityCursor.Factory();
    public final static int __ENTITY_ID = 5;

    @SuppressWarnings("unchecked")
    public final static TranslationEntityIdGetter __ID_GETTER = new TranslationEntityIdGetter();

    /**
     * Shared by getIdGetter() and by the cursor's getId().
     */
    public static final class TranslationEntityIdGetter implements IdGetter<TranslationEntity> {
        @Override
        public long getId(TranslationEntity object) {
            return object.getId();
        }
    }

}
