package com.database.repository.db;

import gb.c;
import gb.f_2;

import ib.a_2;
import ib.b_2;

/**
 * Properties for entity "TranslationEntity".
 */
public final class TranslationEntity_ implements c<TranslationEntity> {

    /**
     * This must stay the first static field. The property fields below receive __INSTANCE during
     * class initialisation and would get null if it came later.
     */
    public final static TranslationEntity_ __INSTANCE = new TranslationEntity_();

    public final static f_2<TranslationEntity>
            id = new f_2<>(__INSTANCE, "id", "id");

    public final static f_2<TranslationEntity>
            rawText = new f_2<>(__INSTANCE, 1, 2, String.class, "rawText");

    public final static f_2<TranslationEntity>
            targetLan = new f_2<>(__INSTANCE, 2, 3, String.class, "targetLan");

    public final static f_2<TranslationEntity>
            resultText = new f_2<>(__INSTANCE, 3, 4, String.class, "resultText");

    /**
     * Lists id first, then the three string properties in the same order that the cursor's put
     * reads them.
     */
    @SuppressWarnings("unchecked")
    public final static f_2<TranslationEntity>[] __ALL_PROPERTIES = new f_2[]{
            id,
            rawText,
            targetLan,
            resultText
    };

    public final static f_2<TranslationEntity> __ID_PROPERTY = id;

    public f_2<TranslationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public f_2<TranslationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b_2<TranslationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<TranslationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns a literal that equals __DB_NAME and __ENTITY_NAME, so change all three together.
     */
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
    public final static a_2<TranslationEntity> __CURSOR_FACTORY = new TranslationEntityCursor.Factory();
    public final static int __ENTITY_ID = 5;

    @SuppressWarnings("unchecked")
    public final static TranslationEntityIdGetter __ID_GETTER = new TranslationEntityIdGetter();

    /**
     * TranslationEntityCursor reads this through its ID_GETTER field to answer getId.
     */
    public static final class TranslationEntityIdGetter implements b_2<TranslationEntity> {
        @Override
        public long getId(TranslationEntity object) {
            return object.getId();
        }
    }

}
