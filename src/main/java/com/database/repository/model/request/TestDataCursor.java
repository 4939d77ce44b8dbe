/*
 * Writes TestData objects into ObjectBox in one native collect call and lets the store create this
 * cursor through its nested Factory.
 */
package com.database.repository.model.request;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TestDataCursor extends Cursor<TestData> {
  private static final TestData_.TestDataIdGetter ID_GETTER = TestData_.__ID_GETTER;

  private static final int __ID_name = TestData_.name.id;

  public TestDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestData_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(TestData entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(TestData entity) {
    String name = entity.name;
    // A null name gets property id 0, so the name slot is left unwritten.
    int __id1 = name != null ? __ID_name : 0;

    // One call is enough for a single string, so it carries both PUT_FLAG_FIRST and
    // PUT_FLAG_COMPLETE along with the current id; every other slot is 0 or null.
    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, name, 0, null, 0, null, 0, null,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0, 0, 0);
    // The id the store used is written back to the object.
    entity.id = __assignedId;
    return __assignedId;
  }
  public static final class Factory implements CursorFactory<TestData> {
    @Override
    public Cursor<TestData> createCursor(Transaction tx,
        long cursor,
        BoxStore boxStore) {
      return new TestDataCursor(tx, cursor, boxStore);
    }
  }
}
