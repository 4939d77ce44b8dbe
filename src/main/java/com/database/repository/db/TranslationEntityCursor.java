/*
 * Writes TranslationEntity objects to an ObjectBox store. The library gets these cursors through
 * the nested Factory, and put() hands the three strings to the native collect call, then copies
 * the returned id back into the entity.
 */
package com.database.repository.db;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Cursor for "TranslationEntity". */
public final class TranslationEntityCursor extends Cursor<TranslationEntity> {
    @SuppressWarnings("unused")
    private static final TranslationEntity_.TranslationEntityIdGetter ID_GETTER = TranslationEntity_.__ID_GETTER;

    /**
     * Property ids are read from TranslationEntity_, so both classes stay in step on ids 2, 3 and
     * 4.
     */
    private final static int __ID_rawText = TranslationEntity_.rawText.id;
    private final static int __ID_targetLan = TranslationEntity_.targetLan.id;
    private final static int __ID_resultText = TranslationEntity_.resultText.id;

    @Override
    public long getId(TranslationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts an object into its database. */
    @Override
    public long put(TranslationEntity entity) {
        String rawText = entity.getRawText();
        // A null string is paired with id 0 instead of its property id, so that slot carries no
        // property; a null targetLan, for example, makes __id3 0.
        int __id2 = rawText != null ? __ID_rawText : 0;
        String targetLan = entity.getTargetLan();
        int __id3 = targetLan != null ? __ID_targetLan : 0;
        String resultText = entity.getResultText();
        int __id4 = resultText != null ? __ID_resultText : 0;

        // The zero ids and values after resultText fill the unused typed slots of this fixed-shape
        // call.
        long __id1 = collect313311(cursor, entity.getId(), 3,
                __id2, rawText, __id3, targetLan, __id4, resultText,
                0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);

        entity.setId(__id1);
        return __id1;
    }

    public TranslationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TranslationEntity_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<TranslationEntity> {
        @Override
        public Cursor<TranslationEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TranslationEntityCursor(tx, cursor, boxStore);
        }
    }
}
