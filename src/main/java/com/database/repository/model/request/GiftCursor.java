/*
 * Writes Gift entities into an ObjectBox store. The Factory creates a cursor for a transaction,
 * and put() hands the entity's properties to the native store in two batched calls, using the
 * property ids published by Gift_. The titles object is stored as a string through
 * GiftTitleStringConverter, and the id the store assigns is written back onto the entity.
 */
package com.database.repository.model.request;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class GiftCursor extends Cursor<Gift> {
  public static final class Factory implements CursorFactory<Gift> {
    @Override
    public Cursor<Gift> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new GiftCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  private static final Gift_.GiftIdGetter ID_GETTER = Gift_.__ID_GETTER;

  /**
   * One converter per cursor instance, reused by every put() on that cursor.
   */
  private final GiftTitleStringConverter titlesConverter = new GiftTitleStringConverter();

  private static final int __ID_titles = Gift_.titles.id;
  private static final int __ID_price = Gift_.price.id;
  private static final int __ID_label = Gift_.label.id;
  private static final int __ID_labelUrl = Gift_.labelUrl.id;
  private static final int __ID_credit = Gift_.credit.id;
  private static final int __ID_title = Gift_.title.id;
  private static final int __ID_icon = Gift_.icon.id;
  private static final int __ID_lottie = Gift_.lottie.id;
  private static final int __ID_mp4 = Gift_.mp4.id;
  private static final int __ID_version = Gift_.version.id;

  public GiftCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Gift_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Gift entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(Gift entity) {
    LanguageText titles = entity.getTitles();
    // A property id of 0 marks a slot as empty, so a null string is skipped rather than written.
    int __id1 = titles != null ? __ID_titles : 0;
    String label = entity.getLabel();
    int __id4 = label != null ? __ID_label : 0;
    String labelUrl = entity.getLabelUrl();
    int __id5 = labelUrl != null ? __ID_labelUrl : 0;
    String title = entity.getTitle();
    int __id7 = title != null ? __ID_title : 0;

    // The first batch, flagged PUT_FLAG_FIRST, carries titles and three strings; the converter
    // runs only when titles is non-null.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, __id1 != 0 ? titlesConverter.convertToDatabaseValue(titles) : null, __id4, label, __id5, labelUrl, __id7, title);

    String icon = entity.getIcon();
    int __id8 = icon != null ? __ID_icon : 0;
    String lottie = entity.getLottie();
    int __id9 = lottie != null ? __ID_lottie : 0;
    String mp4 = entity.getMp4();
    int __id10 = mp4 != null ? __ID_mp4 : 0;

    // The second batch, flagged PUT_FLAG_COMPLETE, finishes the write with the remaining strings
    // and with version, price and credit, all three passed in long slots; slots passed with id 0
    // are left empty.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id8, icon, __id9, lottie, __id10, mp4, 0, null, __ID_version, entity.getVersion(), __ID_price, entity.getPrice(), __ID_credit, entity.getCredit(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Writing the assigned id back lets a later put() of the same object update its existing
    // record.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
